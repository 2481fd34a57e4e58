/*
 * Shows the journal list as a three-column grid and handles first load, pull-to-refresh and item
 * clicks. The first response builds the JournalAdapter, the refresh header, the empty page and the
 * click listener; later responses go through refreshList. loadData keeps one request in
 * pendingRequest, cancelling any running one before a new load starts. The root view is kept
 * across view recreation, so setup and the first load run once per fragment instance.
 */
package com.bravanix.journal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.network.compatible.LoadableApi;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.core.network.api.ApiRequest;
import com.bravanix.journal.R;
import com.bravanix.journal.adapter.JournalAdapter;
import com.bravanix.journal.bean.JournalBean;
import com.bravanix.journal.bean.JournalResponse;
import com.bravanix.journal.request.JournalListRequest;
import com.bravanix.widget.listener.RefreshListener;
import com.bravanix.widget.widget.HarvestMainHeader;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.GridSpaceDivider;

public class JournalFragment extends DailyFragment implements ItemClickListener, OnRefreshListener, RefreshListener {

    @BindView(R.id.harvest_header)
    HarvestMainHeader harvestHeader;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private JournalAdapter adapter;

    /**
     * Set only for the initial load with a loading view, and cleared when a load succeeds or a new
     * load starts.
     */
    private LoadViewHolder loadHolder;
    /**
     * The request from the most recent loadData call, used to cancel it when a new load starts or
     * on refresh.
     */
    private ApiRequest pendingRequest;
    private RefreshHelper refreshHelper;
    /**
     * Cached so onCreateView can return the same view tree instead of inflating a new one.
     */
    private View rootView;

    public static Fragment fragment() {
        return new JournalFragment();
    }

    private void initView() {
        // Three items per row.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        //通过该类 设置 item 间的 间隔
        recycler.addItemDecoration(new GridSpaceDivider(32f,R.color.color_translucent,false,true));
    }

    /**
     * Called through RefreshListener; it only reapplies the status bar style to the host activity.
     */
    @Override
    public void onRefresh2() {
        StatusBarManager.getInstance().setStatusBarStyle(getActivity());
    }

    private void showResponse(JournalResponse response) {
        // The adapter is built on the first response because its constructor needs the first page
        // to set the footer state.
        if (adapter == null) {
            adapter = new JournalAdapter(response, recycler);
            refreshHelper = new RefreshHelper(recycler, this);
            adapter.setHeaderRefresh(refreshHelper.getRefreshHeader());
            recycler.setAdapter(adapter);
            EmptyPageHolder emptyPageHolder = new EmptyPageHolder(recycler, EmptyPageHolder.EmptyPageBuilder.create().setIconRes(R.mipmap.empty_state_empty_icon)
            .setText("这里空空如也"));
            adapter.setEmptyView(emptyPageHolder.itemView);
            adapter.setOnItemClickListener(this);
        }else {
            adapter.refreshList(response);
            // A full notify follows refreshList, which swaps the whole data set.
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData(final boolean showLoading) {

        // An old load view is hidden first so two loading views never overlap.
        if (loadHolder != null) {
            loadHolder.hide();
            loadHolder = null;
        }
        if (pendingRequest != null && pendingRequest.isRunning()) {
            pendingRequest.cancel();
        }
        LoadableApi loader = new JournalListRequest(new BaseLoadCallback<JournalResponse>() {
            @Override
            public void onSuccess(JournalResponse response) {
                showResponse(response);
                loadHolder = null;
            }

            @Override
            public void onAfter() {
                // With showLoading false the load came from pull-to-refresh, so the refresh
                // spinner is stopped once the request finishes, after success or error.
                if (!showLoading && refreshHelper != null) {
                    refreshHelper.setRefreshing(false);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // The base error handling runs only for pull-to-refresh loads; loads that showed a
                // loading view skip it here.
                if (!showLoading) {
                    super.onError(msg, code);
                }
            }
        }).setShortestTime(showLoading ? 0L : 1000L);
        loadHolder = showLoading ? replaceLoad(recycler) : null;
        // exe() passes no start value, so the list request asks for the first page.
        pendingRequest = loader.bindLoadViewHolder(loadHolder).exe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // A View can have only one parent, so the cached root is detached from its old
            // container before being returned again.
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
            return rootView;
        }
        return inflater.inflate(R.layout.module_journal_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // ButterKnife binds on every call, but setup and the first load run only when no root view
        // is cached yet.
        if (rootView == null) {
            rootView = view;
            initView();
            loadData(true);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Assumes the clicked position indexes a JournalBean in the adapter's data.
        JournalBean item = (JournalBean) adapter.getData(position);
        Bundle bundle=new Bundle();
        bundle.putString("journalId",item.getJournal_id());
        // The detail screen gets the journal id under the key "journalId".
        Nav.forContext(v.getContext()).setExtras(bundle).openUrl("/journal_detail");
    }

    @Override
    public void onRefresh() {
        // Any pending request is cancelled even when it is not running, and loadData then starts a
        // load without a loading view.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        loadData(false);
    }
}
