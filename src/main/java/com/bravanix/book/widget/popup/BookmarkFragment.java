/*
 * Lists the bookmarks of the book held by the activity-scoped BookViewModel in swipeable rows,
 * with paged loading and pull-to-refresh. onViewCreated reads the book and makes the first load,
 * which shows a loading page. The first result builds the adapter, the empty page and the refresh
 * helper; later results from a refresh or from finishedLiveData turning true replace the data.
 * Every row shares the openSwipeLayout field, so at most one row stays swiped open. Tapping a row
 * posts its chapter and position to the view model and closes the reader view; its delete button
 * removes the row through DeleteBookmarkCallback.
 */
package com.bravanix.book.widget.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.network.compatible.ToastCallback;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;

import com.bravanix.book.BookPositionChapter;
import com.bravanix.book.BookViewModel;
import com.bravanix.book.R;
import com.bravanix.book.api.BookmarkListRequest;
import com.bravanix.book.api.RemoveBookmarkRequest;
import com.bravanix.book.bean.Book;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.Bookmark;
import com.bravanix.book.bean.DataBookmarks;
import com.bravanix.book.databinding.BookReaderBookmarkFragmentBinding;
import com.bravanix.book.databinding.BookReaderBookmarkFragmentItemBinding;
import com.bravanix.book.widget.SwipeLayout;
import com.selrovel.core.base.BaseFragment;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class BookmarkFragment extends BaseFragment implements OnRefreshListener {

    BookReaderBookmarkFragmentBinding binding;

    private Book book;

    /**
     * Created only when the first result arrives in showBookmarks, so it is null before then and
     * onAfter checks it.
     */
    private RefreshHelper navigationHelper;

    BookmarkAdapter adapter;
    BookViewModel viewModel;

    /**
     * The one row currently swiped open, shared by every view holder; null when no row is open.
     */
    private SwipeLayout openSwipeLayout;

    /**
     * The constructor reads binding.recyclerView for the load-more footer, so the fragment's
     * binding must already be inflated.
     */
    class BookmarkAdapter extends BaseRecyclerAdapter<Bookmark> implements LoadMoreListener<DataBookmarks> {

        public BookmarkAdapter(List<Bookmark> list) {
            super(list);
            setFooterLoadMore(new FooterLoadMoreV2<>(binding.recyclerView, this).itemView);
        }

        /**
         * Paging cursor for the next request: the sort number of the last loaded bookmark, or null
         * when the list is null or empty. For example, with loaded sort numbers 9, 7, 4 the next
         * request passes 4.
         */
        private Object lastSortNumber() {
            if (datas != null && !datas.isEmpty()) {
                int lastPosition = datas.size() - 1;
                return datas.get(lastPosition).getSort_number();
            }
            return null;
        }

        @Override
        public BaseRecyclerViewHolder<Bookmark> onAbsCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new BookmarkViewHolder(viewGroup);
        }

        @Override
        public void onLoadMore(PagedLoadMoreListener<DataBookmarks> callback) {
            new BookmarkListRequest(callback)
                    .exe(book.getId(), lastSortNumber());
        }

        @Override
        public void onLoadMoreSuccess(DataBookmarks dataBookmarks, LoadMoreInfo loadMoreInfo) {
            // A null or empty page adds no rows, but the footer state below is still updated.
            if (dataBookmarks.getBookmarks() != null && !dataBookmarks.getBookmarks().isEmpty()) {
                adapter.addData(dataBookmarks.getBookmarks(), true);
            }
            // The footer state depends only on has_more: 0 when it is true, 2 otherwise.
            loadMoreInfo.setState(dataBookmarks.has_more ? 0 : 2);
        }
    }

    class BookmarkViewHolder extends BaseRecyclerViewHolder<Bookmark> implements SwipeLayout.OnSwipeListener {

        private final BookReaderBookmarkFragmentItemBinding binding;

        public BookmarkViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, R.layout.book_reader_bookmark_fragment_item);
            binding = BookReaderBookmarkFragmentItemBinding.bind(itemView);

            // Reads mData when clicked, so it deletes the bookmark bound at that moment. The
            // callback holds this holder and removes the row only on success.
            binding.deleteText.setOnClickListener(v -> new RemoveBookmarkRequest(new DeleteBookmarkCallback(this)).setTag(itemView).exe(mData.getProduct_id(), mData.getChapter_id(), mData.getPosition()));

            binding.itemLayout.setOnClickListener(v -> {
                // If the chapter is not found in the book's catalogue, nothing is posted, but the
                // reader view still closes.
                BookChapter chapter = book.getCatalogueChapter(mData.getChapter_id());
                if (chapter != null) {
                    viewModel.postChapter(new BookPositionChapter(chapter, mData.getPosition()));
                }
                viewModel.readerView.close();
            });
        }

        /**
         * Lets DeleteBookmarkCallback reach the fragment's adapter and view model.
         */
        BookmarkFragment getFragment() {
            return BookmarkFragment.this;
        }

        @Override
        public void bindView() {
            Bookmark bookmark = mData;
            binding.titleText.setText(bookmark.getChapter_name());
            binding.contentText.setText(bookmark.getContent());

            // Registered again on every bind because holders are recycled between bookmarks.
            binding.getRoot().setOnSwipeListener(this);
        }

        @Override
        public void onSwipeProgress(SwipeLayout swipeLayout) {

        }

        @Override
        public void onSwipeClosed(SwipeLayout swipeLayout) {
            // Clears the field only if the closed row is the tracked one, so closing some other
            // row does not drop track of the row that is open.
            if (openSwipeLayout == swipeLayout) {
                openSwipeLayout = null;
            }
        }

        @Override
        public void onSwipeOpened(SwipeLayout swipeLayout) {
            // Opening a second row closes the first, which keeps at most one row open.
            if (openSwipeLayout != null && openSwipeLayout != swipeLayout) {
                openSwipeLayout.close();
            }
            openSwipeLayout = swipeLayout;
        }

        @Override
        public void closeOpenedSwipe(SwipeLayout swipeLayout) {
            // Closes whichever row is tracked and ignores the argument.
            if (openSwipeLayout != null) {
                openSwipeLayout.close();
                openSwipeLayout = null;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BookReaderBookmarkFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * With showLoading true, a loading page covers the list and there is no minimum time. With
     * false (a refresh), there is no loading page, a shortest time of 300 applies, and onAfter
     * stops the refresh indicator.
     */
    private void loadBookmarks(boolean showLoading) {
        new BookmarkListRequest(new ToastCallback<DataBookmarks>() {

            @Override
            public void onSuccess(DataBookmarks bookmarks) {
                showBookmarks(bookmarks);
            }

            @Override
            public void onAfter() {
                // Only the refresh path stops the refresh indicator; the first load uses the
                // loading page instead.
                if (!showLoading) {
                    if (navigationHelper != null) {
                        navigationHelper.setRefreshing(false);
                    }
                }
            }
        }).setLoadingPage(showLoading ? new LoadViewHolder(binding.recyclerView) : null)
                .setShortestTime(showLoading ? 0 : 300)
                .exe(book.getId());
    }

    @Override
    public void onRefresh() {
        loadBookmarks(false);
    }

    private void showBookmarks(DataBookmarks bookmarks) {
        // On the first result the adapter, its empty page and the refresh helper are created once.
        // Later results only swap the adapter's data.
        if (adapter == null) {
            adapter = new BookmarkAdapter(bookmarks.getBookmarks());
            adapter.setEmptyView(new BookmarkEmptyPage(binding.recyclerView).itemView);

            navigationHelper = new RefreshHelper(binding.recyclerView, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(bookmarks.getBookmarks());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Starting to drag the list closes any row that is swiped open.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    if (openSwipeLayout != null) {
                        openSwipeLayout.close();
                    }
                }
            }
        });

        // Scoped to the activity, so the book, the chapter posts and finishedLiveData are shared
        // with everything else that uses the same activity's view model.
        viewModel = new ViewModelProvider(getActivity()).get(BookViewModel.class);

        book = viewModel.bookHolder.getBook();

        // Must run after book is assigned, because the request reads book.getId().
        loadBookmarks(true);

        // Reset to false before observing, so the observer's first delivery of the current value
        // does not trigger a reload.
        viewModel.finishedLiveData.setValue(false);
        viewModel.finishedLiveData.observe(this, aBoolean -> {
            // Reloads only once the adapter exists, meaning the first load has succeeded.
            if (aBoolean == Boolean.TRUE && adapter != null) {
                loadBookmarks(false);
            }
        });
    }
}
