/*
 * Lists universities with pull-to-refresh and footer paging, and opens a university's url with its
 * id as an extra when tapped. initViews builds the adapter over the shared universities list,
 * attaches the refresh header, empty view and footer, and starts the first load through
 * UniversityListPresenter. A refresh reloads the first page, and load-more asks for the page after
 * the last item's sortNumber. Both answers return through onUniversitiesLoaded or
 * onUniversitiesError, where isLoadingMore decides whether the list is replaced or appended and
 * which footer state is set.
 */
package com.bravanix.appreciate.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;

import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.R;
import com.bravanix.appreciate.adapter.WriteAdapter;
import com.bravanix.appreciate.bean.UniversitiesResponse;
import com.bravanix.appreciate.bean.UniversityBean;
import com.bravanix.appreciate.college.list.contract.UniversityListContract;
import com.bravanix.appreciate.college.list.presenter.UniversityListPresenter;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

public class WriteFragment extends AppreciateBaseFragment implements UniversityListContract.UniversityListCallback,
        OnRefreshListener, LoadMoreListener<UniversitiesResponse> {

    FooterLoadMoreV2<UniversitiesResponse> footerLoadMore;
    RecyclerView recyclerView;
    private WriteAdapter adapter;
    public RefreshHelper refreshPresenter;
    private UniversityListContract.UniversityListView presenter;
    /**
     * Shared with the adapter and the click listener, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<UniversityBean> universities = new ArrayList<>();
    View loadingView;

    /**
     * Set by onLoadMore and reset only in initViews and onRefresh, so after a page load it stays
     * true until the next refresh.
     */
    private boolean isLoadingMore;

    public static WriteFragment newInstance() {
        return new WriteFragment();
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {
        //加载大学列表
        presenter.loadUniversities();
    }

    /**
     * 控制是否可以下拉刷新（通过appbar的offset控制）
     */
    public void setRefreshEnabled(boolean refreshEnable) {
        // Ignored until initViews has created refreshPresenter; AppreciateFragment2's app bar
        // listener calls this on every offset change.
        if (refreshPresenter != null)
            refreshPresenter.setEnabled(refreshEnable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new UniversityListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write;
    }

    @Override
    public void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.rv_write);
        loadingView = rootView.findViewById(R.id.loading_view);
        //初始化
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter =
                new WriteAdapter(universities, GlideApp.with(requireContext()));
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                // Reads the item from the same list the adapter was built over.
                UniversityBean item = universities.get(position);
                bundle.putLong("university_id", item.id);
                Nav.forFragment(getFragment()).setExtras(bundle).open(item.url);
            }
        });
        refreshPresenter = new RefreshHelper(recyclerView, this);
        adapter.setHeaderRefresh(refreshPresenter.getHeaderView());
        adapter.setEmptyView(new EmptyPageHolder(recyclerView,
                EmptyPageHolder.EmptyPageBuilder.create().setIconRes(R.mipmap.empty_state_empty_icon)
                        .setText("这里空空如也")).itemView);
        // The footer then gets a bottom margin from the list padding dimension; the cast requires
        // its layout params to be MarginLayoutParams.
        footerLoadMore = new FooterLoadMoreV2<>(recyclerView, this);

        ((ViewGroup.MarginLayoutParams) footerLoadMore.itemView.getLayoutParams()).bottomMargin =
                (int) AppEnvironment.getResources().getDimension(R.dimen.appreciate_fragment_list_paddingBottom);


        adapter.setFooterLoadMore(footerLoadMore.itemView);
        recyclerView.setAdapter(adapter);
        // Starts the footer in state 2, the same state set when a page request finds nothing to
        // page from.
        footerLoadMore.setState(2);
        isLoadingMore = false;
        loadData(true);
    }


    @Override
    public void onRefresh2() {

    }

    /**
     * 数据加载失败
     *
     * @param error 错误信息
     */
    @Override
    public void onUniversitiesError(String error) {
        ToastUtils.show(getContext(), error, Toast.LENGTH_LONG);
        // Any failure ends the refresh animation; a failed page request sets footer state 3, and a
        // failed first load or refresh sets state 0.
        if (refreshPresenter != null) refreshPresenter.setRefreshing(false);
        if (footerLoadMore != null) {
            if (isLoadingMore) {
                footerLoadMore.setState(3);
            } else {
                footerLoadMore.setState(0);
            }
        }
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onUniversitiesLoaded(UniversitiesResponse universitiesResponse) {
        // With items, a first load or refresh replaces the list contents and a page load appends
        // through the adapter. An empty or null page response sets footer state 2, while an empty
        // refresh leaves both the list and the footer unchanged.
        if (universitiesResponse != null
                && !AppUtils.isCollectionEmpty(universitiesResponse.universityList)) {
            if (!isLoadingMore) {
                universities.clear();
                universities.addAll(universitiesResponse.universityList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addData(universitiesResponse.universityList, true);
            }
            // hasMore true gives footer state 0, false gives state 2.
            footerLoadMore.setState(universitiesResponse.hasMore
                    ? 0 : 2);
        } else if (isLoadingMore) {
            footerLoadMore.setState(2);
        }
        if (refreshPresenter != null) refreshPresenter.setRefreshing(false);
        loadingView.setVisibility(View.GONE);
    }


    @Override
    public void notifyRefresh() {
        if (refreshPresenter != null)
            refreshPresenter.startRefresh();
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<UniversitiesResponse> listener) {
        isLoadingMore = true;
        // Pages from the sortNumber of the last loaded university; with three items, the third
        // item's sortNumber is sent.
        UniversityBean universityBean = universities.isEmpty() ? null : universities.get(universities.size() - 1);
        // An empty list or a null last element stops paging without a request.
        if (universityBean == null) {
            footerLoadMore.setState(2);
            return;
        }
        presenter.loadUniversitiesPage(universityBean.sortNumber);
    }

    @Override
    public void onLoadMoreSuccess(UniversitiesResponse response, LoadMoreInfo loadMore) {
    }


    @Override
    public void onRefresh() {
        // Clears the page flag first, so the reply replaces the list instead of being appended.
        isLoadingMore = false;
        loadData(false);
    }
}
