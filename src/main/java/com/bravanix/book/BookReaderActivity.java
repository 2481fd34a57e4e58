/*
 * Hosts a three-page pager of cover, body and end page for reading one book. handleIntent reads
 * the book, chapter and position from the launch intent, then loads the catalogue and the book
 * detail one after the other on an IO thread. Once both have arrived, the chosen chapter is posted
 * to the view model. The chapterLiveData observer routes each posted chapter. A chapter the book
 * already contains only moves the pager. An unlocked one triggers content and bookmark requests. A
 * locked one leads to the end page and a fallback chapter. Progress is sent as a read log on every
 * pause, and a successful payment reloads.
 */
package com.bravanix.book;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.callbacks.AbsOnPageChangeListener;
import cn.com.jalvimex.biz.core.callbacks.MarkerCallback;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;

import com.bravanix.book.api.AddReadLogRequest;
import com.bravanix.book.api.BookContentRequest;
import com.bravanix.book.api.BookDetailRequest;
import com.bravanix.book.api.ChapterAllRequest;
import com.bravanix.book.api.ChapterBookmarksRequest;
import com.bravanix.book.bean.Book;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.BookDetail;
import com.bravanix.book.bean.Bookmark;
import com.bravanix.book.bean.DataBookDetail;
import com.bravanix.book.bean.DataCatalogue;
import com.bravanix.book.common.TabPagerAdapterImpl;
import com.bravanix.book.databinding.BookActivityBookReaderBinding;
import com.bravanix.book.paging.BookPagingProvider;
import com.bravanix.book.reader.ReaderClient;
import com.bravanix.book.widget.BookReaderView;
import com.bravanix.payment.PayResultListener;
import com.selrovel.core.utils.ActivityStack;
import com.selrovel.core.utils.AppEnvironment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookReaderActivity extends SuperBookReaderActivity implements PayResultListener {
    private static final String PARAM_PRODUCT_ID = "product_id";
    private static final String PARAM_CHAPTER_ID = "chapter_id";
    private static final String PARAM_COVER_URL = "cover_url";
    private static final String PARAM_POSITION = "position";
    private static final String PARAM_GO_ATLAS = "go_atlas";

    /**
     * Null until handleIntent builds it; both request observables read it when they are
     * subscribed.
     */
    Book book;

    private LoadViewHolder loadViewHolder;

    /**
     * Observable.create is cold, so every subscription, including each retry, sends a new
     * catalogue request. A failed request emits nothing and just completes, so the concat goes on
     * to the detail and onComplete finds the catalogue null.
     */
    private Observable<DataCatalogue> catalogueObservable = Observable.create(new ObservableOnSubscribe<DataCatalogue>() {
        @Override
        public void subscribe(final ObservableEmitter<DataCatalogue> emitter) throws Exception {
            new ChapterAllRequest(new EmptyLoadListener<DataCatalogue>() {

                @Override
                public void onSuccess(DataCatalogue dataCatalogue) {
                    emitter.onNext(dataCatalogue);
                    emitter.onComplete();
                }

                @Override
                public void onError(String message, int code) {
                    super.onError(message, code);
                    emitter.onComplete();
                }
            }).setTag(this).exe(book.getId());
        }
    });
    /**
     * Same shape as the catalogue observable: on failure it completes without a value, and
     * onComplete then treats the missing detail as an error.
     */
    private Observable<DataBookDetail> bookDetailObservable = Observable.create(new ObservableOnSubscribe<DataBookDetail>() {
        @Override
        public void subscribe(final ObservableEmitter<DataBookDetail> emitter) throws Exception {
            new BookDetailRequest(book.getId(), new EmptyLoadListener<DataBookDetail>() {
                @Override
                public void onSuccess(DataBookDetail dataBookDetail) {
                    emitter.onNext(dataBookDetail);
                    emitter.onComplete();
                }

                @Override
                public void onError(String message, int code) {
                    super.onError(message, code);
                    emitter.onComplete();
                }
            }).setTag(this).exe();
        }
    });

    /**
     * A null catalogue counts as all locked, and so does an empty list, because the loop never
     * runs and true is returned.
     */
    private boolean isAllChaptersLocked(Book book) {
        List<BookChapter> cs = book.getCatalogues();
        if (cs == null) return true;
        for (BookChapter c : cs) {
            if (!c.isLock()) return false;
        }
        return true;
    }

    /**
     * concat subscribes to the detail only after the catalogue has completed, so the two requests
     * run one after the other. The observer keeps whichever values arrive and only acts in
     * onComplete.
     */
    private void loadCatalogueAndDetail(final String chapterId, final Integer position) {
        Observable.concat(catalogueObservable, bookDetailObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    private DataCatalogue catalogue;
                    private DataBookDetail detail;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof DataCatalogue) {
                            catalogue = (DataCatalogue) o;
                        } else if (o instanceof DataBookDetail) {
                            detail = (DataBookDetail) o;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    private void applyDetail(DataBookDetail d) {
                        // A detail without a book is ignored, which leaves viewModel.detail as it
                        // was.
                        if (d != null && d.getBook() != null) {
                            viewModel.detail = d.getBook();
                            book.setBookcase(d.getBook().isAdd_bookshelf());
                        }
                    }

                    // Falls back to the first catalogue chapter when chapterId is null or not in
                    // the list. The position passes through unchanged, so a null position keeps
                    // the cover eligible.
                    private void applyCatalogue(DataCatalogue d) {
                        book.setCatalogues(d.getChapter_list());
                        viewModel.setBook(book);

                        BookChapter chapter = book.getCatalogueChapter(chapterId);
                        if (chapter == null) {
                            chapter = book.getCatalogueFirstChapter();
                        }
                        if (chapter != null) {
                            BookPositionChapter bookPositionChapter = new BookPositionChapter(chapter, position);
                            viewModel.postChapter(bookPositionChapter);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Both catalogue and detail are needed before the book can be shown
                        if (catalogue == null || detail == null) {
                            if (BookReaderActivity.this.loadViewHolder != null) {
                                BookReaderActivity.this.loadViewHolder.showError(0);
                            }
                        } else {
                            if (BookReaderActivity.this.loadViewHolder != null) {
                                BookReaderActivity.this.loadViewHolder.hideLoading();
                            }
                            // The detail is applied first so that viewModel.detail is already set
                            // when the chapter is posted; the locked-chapter branch of the
                            // observer reads it.
                            applyDetail(detail);
                            applyCatalogue(catalogue);
                        }
                    }
                });


    }


    /**
     * Page indexes of the three-page adapter built in onCreate. The two-page adapter for a fully
     * locked book puts the end page at index 1.
     */
    static final int TAB_COVER = 0;
    static final int TAB_BODY = 1;
    static final int TAB_END = 2;

    /**
     * Any earlier holder is dropped and a new one is bound to the pager. Its retry reruns the load
     * with the same chapter id and position.
     */
    private void showLoadingAndLoad(String chapterId, Integer position) {
        if (loadViewHolder != null) {
            loadViewHolder.hideLoading();
            loadViewHolder = null;
        }
        loadViewHolder = new LoadViewHolder(binding.viewPager);
        loadViewHolder.setRetryListener(new LoadViewHolder.RetryListener() {
            @Override
            public void onRetry() {
                loadViewHolder.showLoading();
                loadCatalogueAndDetail(chapterId, position);
            }
        });
        loadViewHolder.showLoading();
        loadCatalogueAndDetail(chapterId, position);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Progress is reported on every pause, not only when the activity finishes.
        saveReadProgress();
    }


    /**
     * Returns without any message when there is no book or reader view, or when building the
     * bookmark throws. On success, the book id is broadcast locally as "update_page_progress".
     */
    private void saveReadProgress() {
        if (book == null) return;
        BookReaderView readerView = viewModel.readerView;

        if (readerView == null) return;

        Bookmark bookmark;
        try {
            bookmark = readerView.createBookmark();
        } catch (Exception e) {
            return;
        }

        new AddReadLogRequest(new BaseLoadCallback() {
            @Override
            public void onSuccess(Object o) {
                Intent intent = new Intent("update_page_progress");
                intent.putExtra("id", book.getId());
                LocalBroadcastManager.getInstance(AppEnvironment.getContext()).sendBroadcast(intent);

            }
        }).exe(bookmark.getProduct_id(), bookmark.getChapter_id(), bookmark.getPosition());

    }

    private TabPagerAdapterImpl pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderBootstrap.init();
        binding = BookActivityBookReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewPager.addOnPageChangeListener(new AbsOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Swipe-back works only while the cover page at index 0 is shown.
                setSwipeBackEnable(i == 0);
            }
        });

        viewModel = new ViewModelProvider(this).get(BookViewModel.class);
        viewModel.chapterLiveData.observe(this, chapterPosition -> {
            BookChapter chapter = chapterPosition.getValue();
            // A tag of 2 sends the chapter through the position reset call below; any other tag
            // uses the plain position call.
            int state = chapterPosition.getTag();

            boolean shouldShowCover = shouldShowCover(chapter);
            if (!Book.checkChapterValid(chapter)) {
                return;
            }
            // Swaps in a two-page adapter of cover and end page, so the body fragment is never
            // created for a book that cannot be read.
            if (isAllChaptersLocked(book)) {
                pagerAdapter = new TabPagerAdapterImpl(getSupportFragmentManager(), this);
                pagerAdapter.addPage(BookCoverFragment.class, "封面页");
                pagerAdapter.addPage(ReaderEndFragment.class, "结束页");
                binding.viewPager.setAdapter(pagerAdapter);
                if (shouldShowCover) {
                    binding.viewPager.setCurrentItem(0);
                } else {
                    binding.viewPager.setCurrentItem(1);
                }
                viewModel.setReaderState(ReaderState.TRY_READ_END, chapter);
            } else if (book.containsChapter(chapter)) {
                // A quiet chapter leaves the current page as it is, which the locked branch below
                // relies on when it posts its fallback chapter.
                if (shouldShowCover) {
                    binding.viewPager.setCurrentItem(0, false);
                } else if (!BookPositionChapter.isQuietly(chapter)) {
                    binding.viewPager.setCurrentItem(TAB_BODY, false);
                }
                if (state == 2) {
                    viewModel.postChapterPositionReset(chapter);
                } else {
                    viewModel.postChapterPosition(chapter);
                }
            } else {
                // Bookmarks and content are requested side by side. Only a chapter that is not
                // quiet gets the loading page while its content loads.
                if (!chapter.isLock()) {
                    new ChapterBookmarksRequest(new BookmarksCallback(this)).setTag(this).exe(book.getId(), chapter.getChapter_id());

                    new BookContentRequest(new ChapterInfoCallback(this, chapter)).setTag(getActivity())
                            .setLoadingPage(!BookPositionChapter.isQuietly(chapter) ? loadViewHolder : null).exe(book.getId(), chapter.getChapter_id());
                } else if (chapter.isLock()) {
                    viewModel.setReaderState(ReaderState.TRY_READ_END, chapter);

                    binding.viewPager.setCurrentItem(2, false);
                    if (viewModel.readerView != null) {
                        viewModel.readerView.attachTapHandler();
                    }
                    // Fall back to the last read chapter, else the first chapter
                    BookDetail d = viewModel.detail;
                    BookChapter c = null;
                    int pos = 0;
                    if (d != null) {
                        Bookmark bookReadLog = d.getBook_read_log();
                        if (bookReadLog != null) {
                            c = book.getCatalogueChapter(bookReadLog.getChapter_id());
                            pos = bookReadLog.getPosition();
                        } else {
                            c = book.getCatalogueChapter(d.getFirst_chapter_id());
                        }
                    }
                    // A read log whose chapter id is not in the catalogue also ends up here, and
                    // its position is reset to 0.
                    if (c == null) {
                        c = book.getCatalogueFirstChapter();
                        pos = 0;
                    }

                    // The fallback is posted quietly, so the pager stays on the end page. A locked
                    // fallback is not posted at all, so this branch is not entered again for it.
                    if (c != null && !c.isLock()) {
                        viewModel.postChapter(new BookPositionChapter(c, pos, true));
                    }
                }
            }
        });
        // Default layout with cover, body and end page, starting on the body page before any data
        // arrives. handleIntent runs last because it needs both the view model and the binding.
        pagerAdapter = new TabPagerAdapterImpl(getSupportFragmentManager(), this);
        pagerAdapter.addPage(BookCoverFragment.class, "封面页");
        pagerAdapter.addPage(BookReaderFragment.class, "正文页");
        pagerAdapter.addPage(ReaderEndFragment.class, "结束页");
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setReaderIndex(TAB_BODY);
        binding.viewPager.setCurrentItem(1);
        handleIntent(getIntent());
    }

    private boolean shouldShowCover(BookChapter chapter) {
        // The cover is shown only for a wrapped chapter that equals the first catalogue chapter
        // and has a null position, not 0, or for a chapter flagged as client atlas. Example:
        // go_atlas "1" makes the position null, so opening the first chapter lands on the cover.
        boolean shouldShowCover = (chapter instanceof BookPositionChapter && chapter.equals(book.getCatalogueFirstChapter()) && ((BookPositionChapter) chapter).position == null);
        boolean clientAtlas = chapter.isClient_atlas();
        return shouldShowCover || clientAtlas;
    }

    private synchronized void handleIntent(Intent intent) {
        String productId = null;
        String chapterId = null;
        String coverUrl = null;
        String goAtlas = null;
        Integer position = null;
        // URI query parameters first, intent extras when no product id was found
        Uri data = intent.getData();
        if (data != null) {
            productId = data.getQueryParameter(PARAM_PRODUCT_ID);
            chapterId = data.getQueryParameter(PARAM_CHAPTER_ID);
            coverUrl = data.getQueryParameter(PARAM_COVER_URL);
            goAtlas = data.getQueryParameter(PARAM_GO_ATLAS);
            // A missing or non-numeric value makes Integer.valueOf throw, which leaves position
            // null.
            String param = data.getQueryParameter(PARAM_POSITION);
            try {
                position = Integer.valueOf(param);
            } catch (Exception e) {
            }
        }
        // When the URI gives no product id, every value is taken from the extras. A position
        // parsed from the URI survives only if the extras hold no position.
        if (TextUtils.isEmpty(productId)) {
            productId = intent.getStringExtra(PARAM_PRODUCT_ID);
            chapterId = intent.getStringExtra(PARAM_CHAPTER_ID);
            coverUrl = intent.getStringExtra(PARAM_COVER_URL);
            goAtlas = intent.getStringExtra(PARAM_GO_ATLAS);
            // hasExtra keeps position null when absent, because getIntExtra would otherwise return
            // 0 and hide the cover.
            if (intent.hasExtra(PARAM_POSITION)) {
                position = intent.getIntExtra(PARAM_POSITION, 0);
            }
        }


        // The name starts empty; the catalogue and detail are filled in later by applyCatalogue
        // and applyDetail.
        book = new Book(productId, "", coverUrl);
        viewModel.bookHolder = new BookPagingProvider(book);
        // Coming from a MarkerCallback activity forces position 0, but go_atlas "1" still turns it
        // into null below.
        if (ActivityStack.getInstance().getPreviousActivity(this) instanceof MarkerCallback) {
            position = 0;
        }
        showLoadingAndLoad(chapterId, TextUtils.equals("1", goAtlas) ? null : position);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed while a reader popup is showing
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ReaderClient client = viewModel.readerView;
            if (client != null) {
                // Only the first key-up of the back key is checked, and any showing popup is
                // enough to consume it.
                for (ReaderClient.BasePopup p : client.getPopups()) {
                    if (p.isShowing()) {
                        return true;
                    }
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean isShowTopBar() {
        return false;
    }


    @Override
    public void onPayResult(String callback_url, String param, int statusCode) {
        // Status 0 reloads the catalogue and detail at the current chapter, starting at offset 0,
        // and keeps the existing load holder. viewModel.currentChapter must be set by then. Any
        // other status shows a failure toast.
        if (statusCode == 0) {
            loadCatalogueAndDetail(viewModel.currentChapter.getChapter_id(), 0);
        } else {
            ToastUtils.show(getBaseContext(), "支付失败");
        }
    }
}
