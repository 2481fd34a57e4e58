/*
 * Shows the e-book home screen as a list whose header rows are a banner and an emphasis-recommend
 * section, filled from a HomeData response. onViewCreated starts loadHomeData(true), which covers
 * the list with a loading view. Refreshes arrive through onRefresh, which cancels the request in
 * flight and calls loadHomeData(false). Every successful response goes to showHomeData, which
 * builds the adapter and headers the first time and afterwards only rebinds them. The dataRequest
 * and loadHolder fields keep the latest request and loading view so that the next load can cancel
 * or dismiss them.
 */
package com.bravanix.ebook.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.core.network.api.ApiRequest;
import com.bravanix.ebook.R;
import com.bravanix.ebook.R2;
import com.bravanix.ebook.adapter.EBookListAdapter;
import com.bravanix.ebook.holder.EBookBannerHolder;
import com.bravanix.ebook.request.HomeDataRequest;
import com.bravanix.widget.bean.HomeData;
import com.bravanix.widget.listener.RefreshListener;
import com.bravanix.widget.holder.EmphasisRecommendHeader;
import com.bravanix.widget.holder.HeaderBannerHolder;
import com.bravanix.widget.widget.HarvestMainHeader;
import com.selrovel.core.recycleView.EmptyPageHolder;

public class EBookFragment extends DailyFragment implements OnRefreshListener, RefreshListener {

    @BindView(R2.id.harvest_header)
    HarvestMainHeader harvestHeader;
    @BindView(R2.id.recycler)
    RecyclerView recycler;

    private EmphasisRecommendHeader emphasisHeader;
    private EBookListAdapter adapter;
    private RefreshHelper refreshHelper;
    private HeaderBannerHolder bannerHolder;
    /**
     * Latest home request; onRefresh cancels it before starting another one.
     */
    private ApiRequest dataRequest;
    /**
     * Loading view bound to the current first load; it is null during refresh loads and after a
     * success.
     */
    private LoadViewHolder loadHolder;


    /**
     * Sets an empty arguments bundle, so getArguments() returns non-null for this fragment.
     */
    public static Fragment fragment() {
        Fragment fragment = new EBookFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }







    /**
     * The first call for each view builds the adapter, refresh helper and both headers. Later calls only rebind
     * them, so header rows are added once.
     */
    private void showHomeData(HomeData homeData) {
        // A null response is replaced by an empty HomeData, so the header binding and the adapter
        // still run.
        if (homeData == null) homeData = new HomeData();
        // A recreated view has a new RecyclerView with no adapter yet, so comparing against
        // recycler.getAdapter() sends it through full setup instead of rebinding headers that
        // belong to the old view.
        if (adapter == null || recycler.getAdapter() != adapter) {
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new EBookListAdapter(homeData, recycler);
            recycler.setAdapter(adapter);
            adapter.setEmptyView(new EmptyPageHolder(recycler,
                    EmptyPageHolder.EmptyPageBuilder.create()
                            .setIconRes(R.mipmap.empty_state_empty_icon)
                            .setText("暂无内容")).rootView);
            // The refresh helper is created together with the adapter and reports refreshes back
            // to this fragment as its OnRefreshListener.
            refreshHelper = new RefreshHelper(recycler, this);
            adapter.setHeaderRefresh(refreshHelper.getHeaderRefresh());
            // The banner is added before the emphasis header, so it is the first header row.
            bannerHolder = new EBookBannerHolder(recycler);
            adapter.addHeaderView(bannerHolder.rootView);
            bannerHolder.setData(homeData.getFocus_list());

            emphasisHeader = new EmphasisRecommendHeader(recycler);
            adapter.addHeaderView(emphasisHeader.rootView);
            emphasisHeader.bindRecommendList(homeData.getEmphasis_recommend_list());
        } else {
            bannerHolder.setData(homeData.getFocus_list());
            emphasisHeader.bindRecommendList(homeData.getEmphasis_recommend_list());
            adapter.updateData(homeData);
            adapter.notifyDataSetChanged();
        }
    }

    // needLoad: show the loading view on first load; otherwise it's a pull-to-refresh
    private void loadHomeData(boolean needLoad) {
        // An earlier loading view is dismissed first, so it does not stay on screen when a new
        // load binds its own.
        if (loadHolder != null) {
            loadHolder.dismiss();
            loadHolder = null;
        }
        dataRequest = new HomeDataRequest(new BaseLoadCallback<HomeData>() {
            @Override
            public void onSuccess(HomeData data) {
                showHomeData(data);
                loadHolder = null;
            }

            @Override
            public void onAfter() {
                // Only refresh loads stop the pull-to-refresh indicator; a first load uses the
                // loading view instead.
                if (!needLoad&&refreshHelper!=null){
                    refreshHelper.setRefreshing(false);
                }
            }
            @Override
            public void onError(String msg, int code) {
                // Errors on the first load skip BaseLoadCallback's own onError; only refresh
                // errors reach it.
                if (!needLoad){
                    super.onError(msg, code);
                }
            }
        }).setShortestTime(needLoad ? 0 : 1000)
                .bindLoadViewHolder(loadHolder = needLoad ? replaceLoad(recycler) : null)
                .exe();
    }


    @Override
    public void notifyRefresh() {
        super.notifyRefresh();
        // Does nothing until a first successful load has built refreshHelper in showHomeData.
        if (recycler != null && refreshHelper != null) {
            recycler.scrollToPosition(0);

            refreshHelper.autoRefresh();
        }
    }

    @Override
    public void onRefresh2() {
        StatusBarManager.getInstance().applyStatusBar(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_ebook_fragment_ebook, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onRefresh() {
        // The previous request is cancelled so that two home requests are not left running, and
        // the reload then runs without the loading view.
        if (dataRequest!=null){
            dataRequest.cancel();
        }
        loadHomeData(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts only after the view is bound, because showHomeData and replaceLoad
        // need recycler.
        loadHomeData(true);
    }
}
