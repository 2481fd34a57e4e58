/*
 * Shows one e-book store category as a paged book list with pull-to-refresh and a load-more
 * footer. initView, run from onActivityCreated, shows a book list passed in the arguments when
 * there is one, and otherwise requests the first page behind a loading view. Every request is
 * built by createRequest, and its callbacks come back here: onSuccess replaces the list,
 * onLoadMoreSuccess appends a page, and onError stops the refresh indicator. Requests carry the
 * category id from getCategoryBean, plus the last loaded book's sort_number as the cursor when
 * paging. Tapping an item opens that book's url.
 */
package com.bravanix.ebook.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;

import com.bravanix.ebook.R;
import com.bravanix.ebook.R2;
import com.bravanix.ebook.adapter.EBookStoreItemFragmentAdapter;
import com.bravanix.ebook.bean.EBookStoreCategoryBean;
import com.bravanix.ebook.bean.EBookStoreCategoryResponse;
import com.bravanix.ebook.request.EBookCategoryPageRequest;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.recycleView.listener.OnItemClickListener;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.List;

public class EBookStoreItemFragment extends DailyFragment
        implements PagedLoadMoreListener<EBookStoreCategoryResponse>, OnRefreshListener,
                   OnItemClickListener, LoadMoreListener<EBookStoreCategoryResponse> {

    public static final String BOOK_BEAN_KEY = "BookBeanKey";
    public static final String BOOK_HAS_MORE_KEY = "BookHasMoreKey";
    /**
     * Filled from the arguments under BOOK_BEAN_KEY and BOOK_HAS_MORE_KEY; hasMore defaults to
     * true when its key is absent.
     */
    protected List<BookBean> bookList;
    protected boolean hasMore;
    @BindView(R2.id.rcv_bookStore)
    RecyclerView rcv_bookStore;
    EBookStoreItemFragmentAdapter adapter;
    public RefreshHelper refreshHelper;
    /**
     * Load-more footer whose state is 0 while more pages exist and 2 once a response reports
     * has_more false.
     */
    FooterLoadMoreV2<EBookStoreCategoryResponse> footerLoadMore;

    public static EBookStoreItemFragment newInstance() {
        return new EBookStoreItemFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.module_ebook_fragment_ebookstore_item, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<EBookStoreCategoryResponse> listener) {
        // The cursor is the last book's sort_number, so nothing is requested while the list is
        // empty. For example, if the last book's sort_number is "8", the request carries the
        // category id with start "8".
        if (adapter != null && adapter.datas != null && adapter.datas.size() != 0) {
            String sortNumber = adapter.datas.get(adapter.datas.size() - 1).getSort_number();
            createRequest(listener).setTag(this).exe(buildPagedParams(sortNumber));
        }
    }

    @Override
    public void onCancel() {

    }

    public void stopRefreshing() {
        if (refreshHelper != null) refreshHelper.setRefreshing(false);
    }

    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            bookList = (List<BookBean>) arguments.getSerializable(BOOK_BEAN_KEY);
            hasMore = arguments.getBoolean(BOOK_HAS_MORE_KEY, true);
        }

        // An absent or empty passed-in list starts a network load with the loading view instead of
        // showing an empty adapter.
        if (null != bookList && bookList.size() > 0) {
            setupAdapter(bookList, hasMore);
        }else {
            loadBooks(true);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    @Override
    public void onError(String msg, int code) {
        stopRefreshing();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Taps that ThrottleGuard reports as repeated are dropped, and positions outside the data
        // list are ignored.
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        if (null == adapter || null == adapter.datas || position < 0 ||
                position >= adapter.datas.size()) {
            return;
        }
        BookBean bean = adapter.datas.get(position);
        Nav.forFragment(this).open(bean.getUrl());
    }

    @Override
    public void onLoadMoreSuccess(EBookStoreCategoryResponse response, LoadMoreInfo info) {
        if (adapter == null) {
            setupAdapter(response.getBooks(), response.has_more);
        }
        // The page's rows are announced so the list shows them below the loaded ones.
        adapter.addData(response.getBooks(), true);
        if (footerLoadMore != null) footerLoadMore.setState(!response.has_more ? 2 : 0);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the first page without a loading view, and onSuccess then replaces the
        // data.
        loadBooks(false);
    }

    @Override
    public void onSuccess(EBookStoreCategoryResponse response) {
        // A new adapter is built when none exists or the list holds a different one; otherwise the
        // footer state and the data are swapped in place.
        if (adapter == null || rcv_bookStore.getAdapter() != adapter) {
            setupAdapter(response.getBooks(), response.has_more);
        } else {
            footerLoadMore.setState(response.has_more?0:2);
            adapter.setData(response.getBooks());
            adapter.notifyDataSetChanged();
        }
        // The refresh indicator is stopped after each successful first-page load, whether or not
        // it was a refresh.
        stopRefreshing();
    }

    /**
     * Builds the adapter, refresh helper, empty page and footer together, so refreshHelper and
     * footerLoadMore are non-null afterwards. The adapter is attached to the list only after
     * everything else is set on it.
     */
    public void setupAdapter(List<BookBean> bookList, boolean hasMore) {
        adapter = new EBookStoreItemFragmentAdapter(bookList);
        refreshHelper = new RefreshHelper(rcv_bookStore, this);
        adapter.setHeaderRefresh(refreshHelper.getHeaderRefresh());
        adapter.setEmptyView(new EmptyPageHolder(rcv_bookStore,
                EmptyPageHolder.EmptyPageBuilder.create()
                        .setIconRes(R.mipmap.empty_state_empty_icon)
                        .setText("这里空空如也")).rootView);
        adapter.setOnItemClickListener(this);
        footerLoadMore = new FooterLoadMoreV2<>(rcv_bookStore, this);
        footerLoadMore.setState(hasMore ? 0 : 2);
        adapter.setFooterLoadMore(footerLoadMore.rootView);
        rcv_bookStore.setAdapter(adapter);
    }

    public GetLoadApi<EBookStoreCategoryResponse> createRequest(
            PagedLoadMoreListener<EBookStoreCategoryResponse> listener) {
        // Both first-page and next-page loads build their request here.
        return new EBookCategoryPageRequest(listener);
    }

    public EBookStoreCategoryBean getCategoryBean() {
        Bundle bundle = getArguments();
        EBookStoreCategoryBean ret = null;
        if (bundle != null) {
            // If the bundle or the value is missing, a new EBookStoreCategoryBean is used instead,
            // so callers never get null.
            ret = bundle.getParcelable("EBookStoreCategoryBeanKey");
        }
        return null == ret ? new EBookStoreCategoryBean() : ret;
    }

    public void loadBooks(boolean needLoad) {
        createRequest(this)
                .setTag(this)
                .bindLoadViewHolder(needLoad ? replaceLoad(rcv_bookStore) : null)
                .exe(buildInitialParams());
    }

    public Object[] buildInitialParams() {
        // The null second slot means no paging cursor, which asks for the first page.
        return new String[]{getCategoryBean().id, null};
    }

    public Object[] buildPagedParams(String sortNumber) {
        return new String[]{getCategoryBean().id, sortNumber};
    }
}
