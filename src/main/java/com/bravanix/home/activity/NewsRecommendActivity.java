/*
 * Lists the items of one recommendation, identified by recommendId from RecommendSuperActivity, in
 * a vertical list with thin dividers, and opens an item's URL when it is tapped. Loading runs from
 * loadRecommend through RecommendTypeThreeRequest to showRecommend. The first result builds the
 * adapter and refresh header, and later results refresh it in place and retitle the top bar.
 * Pull-to-refresh cancels the stored request and reloads it without the loading page.
 */
package com.bravanix.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;

import com.core.network.api.ApiRequest;
import com.bravanix.home.R;
import com.bravanix.home.R2;
import com.bravanix.home.adapter.NewsRecommendPageAdapter;
import com.bravanix.home.bean.RecommendListData;
import com.bravanix.home.network.RecommendTypeThreeRequest;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;

import cn.torvavel.android.statusbar.StatusBarManager;

public class NewsRecommendActivity extends RecommendSuperActivity implements ItemClickListener, OnRefreshListener {

    @BindView(R2.id.recycler)
    RecyclerView recycler;


    /**
     * Stays null until the first response reaches showRecommend.
     */
    private NewsRecommendPageAdapter adapter;
    /**
     * Set only while a first load's full-page loading view is bound; it is null for refreshes.
     */
    private LoadViewHolder loadViewHolder;
    private RefreshHelper refreshHelper;
    /**
     * The latest request, kept so onRefresh can cancel it.
     */
    private ApiRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_home_activity_news_recommend);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().apply(this);
        initView();
        // The first load shows the full-page loading view; recommendId has already been read by
        // super.onCreate.
        loadRecommend(true);
    }


    /**
     * isShowLoading true binds a loading view over the recycler with no shortest time. False
     * leaves the spinner to the refresh header, uses a shortest time of 1000 and stops the spinner
     * in onAfter.
     */
    private void loadRecommend(boolean isShowLoading) {

        // Finishes any loading view left by a previous load before the field is replaced.
        if (loadViewHolder != null) {
            loadViewHolder.finishLoad();
            loadViewHolder = null;
        }

        request = new RecommendTypeThreeRequest(new BaseLoadCallback<RecommendListData>() {
            @Override
            public void onSuccess(RecommendListData bean) {
                showRecommend(bean);
                loadViewHolder = null;
            }

            @Override
            public void onError(String msg, int type) {
                // The inherited error handling runs only for a refresh, not when a loading page
                // was bound.
                if (!isShowLoading) {
                    super.onError(msg, type);
                }
            }

            @Override
            public void onAfter() {
                // Only a refresh started the spinner, so only a refresh stops it here.
                if (!isShowLoading && refreshHelper != null) {
                    refreshHelper.setRefreshing(false);
                }
            }
            //是否显示loading页
        }).setShortestTime(isShowLoading ? 0 : 1000)
                .bindLoadViewHolder(loadViewHolder = isShowLoading ? replaceLoad(recycler) : null)
                .exe(recommendId);
    }

    private void initView() {
        // Adds a divider of 0.5 in color _efefef between rows.
        recycler.addItemDecoration(new ListSpaceDivider(0.5, R.color._efefef,true));
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * The first call creates the adapter with recommendId and attaches the RefreshHelper's view as
     * its header. Later calls reuse it.
     */
    private void showRecommend(RecommendListData recommendBean) {
        if (adapter == null) {
            adapter = new NewsRecommendPageAdapter(recommendBean, recycler,recommendId);
            refreshHelper = new RefreshHelper(recycler, this);
            adapter.setHeaderRefresh(refreshHelper.getItemView());
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.refreshData(recommendBean);
            adapter.notifyDataSetChanged();
        }
        // The title comes from each response; topBar is created by the parent's onCreateTopBar.
        topBar.setTitle(recommendBean.getRecommend_name());

    }

    @Override
    public void onRefresh() {
        // Cancels the request in flight before the reload, so a late response cannot overwrite the
        // newer one.
        if (request != null) {
            request.cancel();
        }
        loadRecommend(false);

    }


    @Override
    public void onItemClick(View itemView, int position) {
        // Navigates to the URL of the tapped item, looked up by data position.
        Nav.forContext(itemView.getContext()).toUrl(adapter.getData(position).getUrl());
    }

}
