/*
 * Hosts the paged book reader. It builds a BookReaderView in onViewCreated, wires it to the page
 * view, the pull-to-bookmark layout and the activity-scoped BookViewModel, and binds the book when
 * the first chapter position arrives. Each position jump moves the page controller and then
 * preloads the neighbouring chapters; a finished page turn preloads around the chapter on screen.
 * Bookmark adds and removes go to the server first and change the local book and page cache only
 * on success. readerView, book and bookHolder are shared by all these callbacks, so anything that
 * uses book needs the holder bound first.
 */
package com.bravanix.book;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;
import cn.com.jalvimex.biz.core.network.compatible.ToastCallback;

import com.bravanix.book.bean.Book;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.Bookmark;
import com.bravanix.book.bean.DataBookmarks;
import com.bravanix.book.bean.DataChapterInfo;
import com.bravanix.book.databinding.BookReaderFragmentLayoutBinding;
import com.bravanix.book.paging.BookPagingProvider;
import com.bravanix.book.paging.ParagraphIndex;
import com.bravanix.book.api.AddBookmarkRequest;
import com.bravanix.book.api.RemoveBookmarkRequest;
import com.bravanix.book.api.ChapterBookmarksRequest;
import com.bravanix.book.api.BookContentRequest;
import com.bravanix.book.reader.ReaderViewCallback;
import com.bravanix.book.reader.ReaderClient;
import com.bravanix.book.reader.ReaderCallback;
import com.bravanix.book.reader.ReaderUtils;
import com.bravanix.book.widget.MarkFrameLayout;
import com.bravanix.book.widget.ReaderViewPager;
import com.bravanix.book.widget.BookReaderView;
import com.bravanix.book.widget.navigation.NavigationAction;
import com.bravanix.book.widget.popup.ReaderNavigationPopup;
import com.selrovel.core.base.BaseFragment;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.LogUtils;

import java.util.HashSet;
import java.util.Set;

public class BookReaderFragment extends BaseFragment {
    private BookReaderFragmentLayoutBinding binding;
    private BookViewModel viewModel;
    private BookPagingProvider bookHolder;
    private Book book;
    private BookReaderView readerView;
    /**
     * Chapter ids whose content request is in flight. loadBookmarksAndChapter checks this set so
     * that turning pages back and forth does not request the same chapter twice.
     */
    private Set<String> loadingChapterIds = new HashSet<>();

    /**
     * Sends the bookmark to the server. On success it adds the bookmark to the book, then resets
     * and redraws the page cache so the mark appears on the cached pages, and posts to
     * finishedLiveData.
     */
    private void addBookmark(Bookmark bookmark) {
        new AddBookmarkRequest(new EmptyLoadListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                book.addBookMark(bookmark);
                readerView.getPageCache().reset();
                readerView.getPageCache().redraw();
                viewModel.notifyChapterFinished();
            }
        }).setTag(this).exe(bookmark.getProduct_id(),
                bookmark.getChapter_id(),
                bookmark.getPosition(),
                bookmark.getContent());
    }

    /**
     * Works like addBookmark: the local book and the cached pages change only after the server
     * accepts the removal.
     */
    private void removeBookmark(Bookmark bookmark) {
        new RemoveBookmarkRequest(new EmptyLoadListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                book.removeBookmark(bookmark);
                readerView.getPageCache().reset();
                readerView.getPageCache().redraw();
                viewModel.notifyChapterFinished();

            }
        }).setTag(this).exe(bookmark.getProduct_id(),
                bookmark.getChapter_id(),
                bookmark.getPosition());
    }
    /**
     * Preloads the chapters on either side of currentChapter, or of the chapter on screen when it
     * is null. A valid previous chapter that the book lacks is fetched. A locked next chapter is
     * not fetched; instead the reader state becomes TRY_READ_END with that chapter, which
     * ReaderEndFragment later unlocks after payment. An unlocked next chapter that the book lacks
     * is fetched.
     */
    private void loadAdjacentChapters(BookChapter currentChapter) {
        if (currentChapter == null) {
            currentChapter = readerView.getCurrentChapter();
        }
        BookChapter prevChapter = book.getCatalogueChapter(currentChapter.getPrev_chapter());
        BookChapter nextChapter = book.getCatalogueChapter(currentChapter.getNext_chapter());
        if (Book.checkChapterValid(prevChapter)) {
            if (!book.containsChapter(prevChapter)) {
                loadBookmarksAndChapter(prevChapter.getChapter_id());
            }
        }
        if (Book.checkChapterValid(nextChapter)) {
            if (nextChapter.isLock()) {
                viewModel.setReaderState(ReaderState.TRY_READ_END, nextChapter);
            } else {
                if (!book.containsChapter(nextChapter)) {
                    loadBookmarksAndChapter(nextChapter.getChapter_id());
                }
            }
        }
    }

    /**
     * Attaches the paging provider to the view and caches its book. The settings observer
     * remembers the last values it applied, starting at 0. So the first emission applies both
     * brightness and font size, and later emissions redo only what changed.
     */
    private void bindBookHolder(BookPagingProvider bookHolder) {
        readerView.setBook(bookHolder);
        this.bookHolder = bookHolder;
        this.book = bookHolder.getBook();
        binding.markLayout.setMarkEnabled(true);
        ReaderSettings.getInstance().observe(this, new Observer<ReaderSettings>() {
            int fontSize;
            int brightness;

            @Override
            public void onChanged(ReaderSettings settings) {
                if (brightness != settings.getBrightness()) {
                    brightness = settings.getBrightness();
                    binding.pageView.setScreenBrightness(brightness);
                }
                if (fontSize != settings.getFontSize()) {
                    fontSize = settings.getFontSize();
                    // The font size setting is treated as dp and converted to pixels. A new size
                    // moves page breaks, so the view relayouts before the cache redraws.
                    readerView.styleCollection.getDefaultStyle().getBaseStyle().fontSizeOption.setValue(AppEnvironment.dp2px(fontSize));
                    readerView.relayout();
                    readerView.getPageCache().redraw();
                }
            }
        });
    }

    /**
     * Fetches a chapter's bookmarks and its content as two separate requests, both tagged with
     * this fragment. Only the content request removes the id from loadingChapterIds, in its
     * onAfter; the bookmarks request is not tracked.
     */
    private void loadBookmarksAndChapter(String chapter_id) {
        if (!loadingChapterIds.contains(chapter_id)) {
            loadingChapterIds.add(chapter_id);
            new ChapterBookmarksRequest(new EmptyLoadListener<DataBookmarks>() {
                @Override
                public void onSuccess(DataBookmarks dataBookmarks) {
                    book.addBookmarks(dataBookmarks.getBookmarks());
                }
            }).setTag(this).exe(book.getId(), chapter_id);
            new BookContentRequest(new ToastCallback<DataChapterInfo>() {
                @Override
                public void onSuccess(DataChapterInfo dataChapterInfo) {
                    book.addDetailedChapter(dataChapterInfo.getChapter_info());
                }

                @Override
                public void onAfter() {
                    loadingChapterIds.remove(chapter_id);
                }
            }).setTag(this).exe(book.getId(), chapter_id);

        }

    }

    /**
     * Runs after onViewCreated, so readerView already exists here. It connects the navigation
     * popup stub and the activity's view pager to that same reader.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReaderNavigationPopup menuPopup = new ReaderNavigationPopup(readerView);
        menuPopup.attach(getActivity(), (ViewStub) getActivity().findViewById(R.id.vs_navigation));
        ReaderViewPager viewPager = getActivity().findViewById(R.id.view_pager);
        viewPager.setReaderClient(readerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered in onResume and removed in onPause, so battery updates arrive
        // only while the fragment is resumed. ACTION_BATTERY_CHANGED is a sticky broadcast, so the
        // current level is delivered right after registering.
        getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // Catching it ensures that saving progress below still runs.
        try {
            getActivity().unregisterReceiver(batteryReceiver);
        } catch (IllegalArgumentException e) {
        }
        readerView.saveProgress();
        readerView.pause();
    }

    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The level is 100 when the extra is missing. The raw value is stored without scaling.
            int level = intent.getIntExtra("level", 100);
            batteryLevel=level;
        }
    };
    /**
     * Stays 0 until the first broadcast; getBatteryLevel treats 0 as unknown.
     */
    private int batteryLevel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BookReaderFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pull layout watches the page view. When a pull starts, its selected state shows
        // whether the current page already has a bookmark. Committing the pull toggles that
        // bookmark: it creates one when the page has none and removes the existing one otherwise.
        binding.markLayout.setTargetView(binding.pageView);
        binding.markLayout.setMarkCallback(new MarkFrameLayout.MarkCallback() {
            @Override
            public void onPullStart() {
                binding.markLayout.setSelected(readerView.getCurrentBookmark() != null);
                readerView.refreshPage();
            }

            @Override
            public void onPullCommit() {
                Bookmark bookmark = readerView.getCurrentBookmark();
                if (bookmark == null) {
                    addBookmark(readerView.createBookmark());
                } else {
                    removeBookmark(bookmark);
                }
            }
        });
        // The reader view is created in code, not inflated. Every later lifecycle method and
        // callback reads readerView, so it must be set here before them.
        readerView = new BookReaderView(getContext());
        readerView.setReaderCallback(readerCallback);
        binding.pageView.setReaderClient(readerView);
        readerView.addAction("navigate", new NavigationAction(readerView));
        readerView.setPageSwitchListener(new BookReaderView.PageSwitchListener() {
            @Override
            public void onSwitchFinished() {
                loadAdjacentChapters(null);
            }

            @Override
            public void onSwitchStateChanged(boolean switching) {

            }
        });
        // Scoped to the activity, so ReaderEndFragment and the activity get this same instance.
        // The reader view is stored on it for them.
        viewModel = new ViewModelProvider(getActivity()).get(BookViewModel.class);
        viewModel.readerView = readerView;
        // Copies the left, top and right insets and sets the bottom to 0.
        viewModel.rectLiveData.observe(this, rect -> readerView.setVisibleRect(new Rect(rect.left, rect.top, rect.right, 0)));
        // A bookmark posted through postBookmark is removed locally only, with no server call, and
        // then the pages are redrawn.
        viewModel.bookmarkLiveData.observe(this, bookmark -> {
            book.removeBookmark(bookmark);
            readerView.getPageCache().reset();
            readerView.getPageCache().redraw();
        });
        // The first non-null value binds the book holder and always navigates. After that, values
        // that BookPositionChapter.isQuietly accepts are ignored. A plain BookChapter opens at
        // index, element and char 0. A BookPositionChapter first resolves its three indexes
        // against the loaded chapter.
        viewModel.chapterPositionLiveData.observe(this, taggedValue -> {
            BookChapter value = taggedValue.getValue();
            int tag = taggedValue.getTag();
            if (value != null) {
                if (bookHolder == null) {
                    bindBookHolder(viewModel.bookHolder);
                } else if (BookPositionChapter.isQuietly(value)) {
                    return;
                }
                // Navigation needs the chapter already in the book; if getChapter returns null for
                // this id, the value is dropped.
                BookChapter chapterSurely = book.getChapter(value.getChapter_id());
                if (chapterSurely != null) {
                    int index = 0;
                    int elementIndex = 0;
                    int charIndex = 0;
                    if (value instanceof BookPositionChapter) {
                        BookPositionChapter positionChapter = (BookPositionChapter) value;
                        positionChapter.setupIndex(chapterSurely);
                        index = positionChapter.getIndex();
                        elementIndex = positionChapter.getElementIndex();
                        charIndex = positionChapter.getCharIndex();
                    }
                    readerView.pageController.gotoPosition(new ParagraphIndex(chapterSurely.getChapter_id(), index, chapterSurely.getSort_number()), elementIndex, charIndex);
                    // tag 2 asks for the pages to be rebuilt
                    if (tag == 2) {
                        readerView.rebuildPage();
                    } else {
                        readerView.refreshPage();
                    }
                    // Preloads around the target chapter, not the one shown before the jump.
                    loadAdjacentChapters(chapterSurely);
                }
            }

        });

    }

    /**
     * Gives the reader view access to the fragment: its drawing surface, page data, battery level,
     * error logging, closing the activity and hiding the page view.
     */
    ReaderCallback readerCallback = new ReaderCallback() {
        @Override
        public ReaderViewCallback getViewCallback() {
            return binding.pageView;
        }

        @Override
        public ReaderClient.PageData getPageData(String chapter_id) {
            return ReaderUtils.createPageData(getActivity(), chapter_id);
        }

        @Override
        public void onTextChanged(String chapter_id, String content_version) {

        }

        @Override
        public void close() {
            getActivity().finish();
        }

        @Override
        public int getBatteryLevel() {
            // While no broadcast has set a level, API 21 and later ask BatteryManager for the
            // capacity percentage. Older systems return 0 until a broadcast arrives.
            if(batteryLevel==0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BatteryManager manager = (BatteryManager) getContext().getSystemService(Context.BATTERY_SERVICE);
                batteryLevel = (manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
            }
            return batteryLevel;
        }

        @Override
        public void onBookChanged(String book_id) {

        }

        @Override
        public void onError(Exception e) {
            LogUtils.d("TAG", "发生异常: " + e.toString());
        }

        @Override
        public void setViewHidden(boolean hidden) {
            // If the page view is null, a toast reports the failed switch instead.
            if (binding.pageView != null) {
                if (hidden) {
                    binding.pageView.setVisibility(View.GONE);
                } else {
                    binding.pageView.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(getActivity(), "view 切换错误", Toast.LENGTH_SHORT).show();
            }
        }
    };


}
