/*
 * Hosts the home feed: a recycler view whose adapter carries a color-syncing banner header and an
 * emphasis recommend header, filled from HomeListRequest results. The first view creation triggers
 * a load with a loading view over the recycler. Later loads come from pull-to-refresh,
 * notifyRefresh or login, and they reuse the adapter and headers built by the first successful
 * bindData. The root view is kept across view recreation, the banner's current color and scroll
 * fraction drive the tint of harvestHeader and the refresh header, and the banner auto-plays only
 * between onResume and onPause.
 */
package com.bravanix.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.network.compatible.LoadableApi;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.core.network.api.ApiRequest;
import com.bravanix.home.R;
import com.bravanix.home.adapter.HomeListAdapter;
import com.bravanix.home.network.HomeListRequest;
import com.bravanix.widget.bean.HomeData;
import com.bravanix.widget.listener.RefreshListener;
import com.bravanix.widget.listener.ValueChangeListener;
import com.bravanix.widget.fragment.AbsSyncStatusFragment;
import com.bravanix.widget.holder.EmphasisRecommendHeader;
import com.bravanix.widget.holder.MyBookShelfHeader;
import com.bravanix.widget.holder.SyncColorBannerHolder;
import com.bravanix.widget.widget.HarvestMainHeader;
import com.selrovel.core.recycleView.EmptyPageHolder;

import java.util.List;

public class HomeFragment extends AbsSyncStatusFragment implements RefreshListener, OnRefreshListener {

    @BindView(R.id.harvest_header)
    HarvestMainHeader harvestHeader;
    /**
     * Kept after the first onViewCreated so later onCreateView calls return the same view instead
     * of inflating again.
     */
    private View rootView;
    private HomeListAdapter listAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private LoadViewHolder loadingView;
    private ApiRequest requestHandle;
    /**
     * Set in every onViewCreated, not after each load; onLogin measures its skip window from this
     * moment.
     */
    private long lastLoadTime;
    private SyncColorBannerHolder bannerHolder;
    private RefreshHelper refreshHelper;
    private EmphasisRecommendHeader emphasisHeader;

    /**
     * Factory that puts key_type 1 into the arguments before the fragment is attached.
     */
    public static Fragment fragment() {
        Fragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 1);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected MyBookShelfHeader getBookShelfHeader() {
        return bookShelfHeader;
    }

    private MyBookShelfHeader bookShelfHeader;

    @Override
    public void notifyRefresh() {
        super.notifyRefresh();
        // Both stay null until the view is bound and the first load has succeeded, so an early
        // call does nothing.
        if (recycler != null && refreshHelper != null) {
            recycler.scrollToPosition(0);
            refreshHelper.startRefresh();
        }
    }

    @Override
    public void onRefresh2() {
        // 按轮播当前颜色同步头部，无轮播时恢复状态栏样式
        if (null == bannerHolder) {
            StatusBarManager.getInstance().applyStatusBarStyle(getActivity());
        } else {
            int currentColor = bannerHolder.getCurrentColor();
            float scrollFraction = bannerHolder.getScrollFraction();
            harvestHeader.applyScrollColor(currentColor, scrollFraction);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            // A view can have only one parent, so the cached root is detached from the old
            // container before being returned for reuse.
            if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(rootView);
            return rootView;
        }
        return inflater.inflate(R.layout.module_home_fragment_home, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerHolder != null) {
            bannerHolder.stopAutoPlay();
        }
    }

    @Override
    public void onRefresh() {
        // The request is cancelled here whether or not it is still running; loadData then starts a
        // non-first load.
        if (requestHandle != null) {
            requestHandle.cancel();
        }
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerHolder != null) {
            bannerHolder.startAutoPlay();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        lastLoadTime = System.currentTimeMillis();
        // Only the first creation loads data with the full loading view; a recreated view keeps
        // its already bound adapter.
        if (rootView == null) {
            rootView = view;
            loadData(true);
        }

    }

    private void bindData(HomeData data) {

        // The adapter doubles as the marker for the first successful load: everything below is
        // created once and reused by every later bindData call.
        if (listAdapter == null) {

            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(listAdapter = new HomeListAdapter(data, recycler));
            EmptyPageHolder holder = new EmptyPageHolder(recycler, EmptyPageHolder.EmptyPageBuilder.create()
                    .setIconRes(R.mipmap.empty_state_empty_icon)
                    .setText("暂无内容"));
            listAdapter.setEmptyView(holder.rootView);
            // refreshHelper exists from here on, which is why notifyRefresh and onAfter check it
            // for null.
            refreshHelper = new RefreshHelper(recycler, this);
            listAdapter.setHeaderRefresh(refreshHelper.getHeaderRefresh());
            bannerHolder = new SyncColorBannerHolder(recycler);
            listAdapter.addHeaderView(bannerHolder.rootView);

            // Index changes carry a new color with the current fraction and also paint the refresh
            // header, while offset changes keep the current color and pass only the new fraction.
            bannerHolder.setColorListener(new ValueChangeListener() {
                @Override
                public void onIndexChanged(int color) {
                    float value = bannerHolder.getScrollFraction();
                    harvestHeader.applyScrollColor(color, value);
                    refreshHelper.rootView.setBackgroundColor(color);
                }

                @Override
                public void onOffsetChanged(float offset) {
                    int currentColor = bannerHolder.getCurrentColor();
                    harvestHeader.applyScrollColor(currentColor, offset);
                }
            });


            bannerHolder.setData(data.getFocus_list());

            emphasisHeader = new EmphasisRecommendHeader(recycler);
            listAdapter.addHeaderView(emphasisHeader.rootView);

            emphasisHeader.bindRecommendList(data.getEmphasis_recommend_list());


        } else {
            // Later loads push new data into the existing headers and adapter instead of
            // rebuilding them.
            bannerHolder.setData(data.getFocus_list());
            emphasisHeader.bindRecommendList(data.getEmphasis_recommend_list());
            listAdapter.refreshData(data);
            listAdapter.notifyDataSetChanged();
        }
        hasSpecialFirstItem(data.getRecommend_list(), listAdapter);
    }

    /**
     * Returns true only when the first recommend item maps to view type 201, 102 or 301 in the
     * adapter; a null or empty list gives false.
     */
    private boolean hasSpecialFirstItem(List<RecommendBean> recommendBeans, HomeListAdapter listAdapter) {
        if (recommendBeans == null || recommendBeans.isEmpty()) {
            return false;
        } else {
            int styleViewType = listAdapter.getStyleViewType(recommendBeans.get(0));
            return styleViewType == 201
                    || styleViewType == 102
                    || styleViewType == 301;
        }
    }


    private void loadData(boolean isFirst) {
        // A loading view left from an earlier first load is dismissed before a new request starts.
        if (loadingView != null) {
            loadingView.dismiss();
            loadingView = null;
        }
        if (requestHandle != null && requestHandle.isRunning()) {
            requestHandle.cancel();
        }
        LoadableApi request = new HomeListRequest(new BaseLoadCallback<HomeData>() {

            @Override
            public void onSuccess(HomeData resultData) {
                bindData(resultData);
                loadingView = null;

            }

            @Override
            public void onAfter() {
                // Only refresh-driven loads show the refresh spinner, so only they stop it;
                // refreshHelper is still null if no load has succeeded yet.
                if (!isFirst && refreshHelper != null) {
                    refreshHelper.setRefreshing(false);
                }
            }

            @Override
            public void onError(String message, int errorCode) {

                // First-load errors are kept from the base callback's error handling; later ones
                // go through it.
                if (!isFirst) {
                    super.onError(message, errorCode);
                }
            }
        }).setShortestTime(isFirst ? 0 : 1000);

        // The first load binds the view returned by replaceLoad(recycler) and keeps it in
        // loadingView, while refresh loads bind none. The returned handle lets onRefresh and the
        // next loadData cancel this request.
        requestHandle = request.bindLoadViewHolder(isFirst ? (loadingView = replaceLoad(recycler)) : null).exe();
    }


    @Override
    protected void onLogin() {
        super.onLogin();
        // 距上次加载不足 2 秒时不重复加载
        if (System.currentTimeMillis() - lastLoadTime < 2000L) {
            // Example: lastLoadTime is set only in onViewCreated, so a login 1500 ms after view
            // creation ends here, while one at 2500 ms goes on to reload.
            return;
        }
        loadData(false);
    }

}
