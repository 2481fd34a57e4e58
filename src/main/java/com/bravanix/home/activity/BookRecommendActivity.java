/*
 * Shows a list of recommended books for the inherited recommendId, with pull-to-refresh. onCreate
 * binds the list, sets a LinearLayoutManager and calls loadData(true), which shows a loading view
 * over the list; later refreshes cancel the running call and load again without it. renderData
 * builds the adapter and refresh header on the first success and reuses them afterwards, and it
 * sets the top bar title from the data each time. A click opens the book's detail page and records
 * the book through AppUtils.
 */
package com.bravanix.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.network.compatible.LoadableApi;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.core.network.api.ApiRequest;
import com.bravanix.home.R;
import com.bravanix.home.R2;
import com.bravanix.home.adapter.BookRecommendAdapter;
import com.bravanix.home.bean.RecommendListData;
import com.bravanix.home.network.RecommendListRequest;
import com.bravanix.widget.util.AppUtils;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;

public class BookRecommendActivity extends RecommendSuperActivity implements ItemClickListener, OnRefreshListener {
    @BindView(R2.id.recycler)
    RecyclerView         recycler;
    private RefreshHelper headerRefresher;
    private BookRecommendAdapter adapter;
    private ApiRequest loadCall;
    private LoadViewHolder      loadHolder;


    /**
     * On later calls the existing adapter is given the new data and redrawn in full.
     */
    private void renderData(RecommendListData data) {
        if (adapter == null) {
            adapter = new BookRecommendAdapter(data, recycler, recommendId);
            headerRefresher = new RefreshHelper(recycler, this);
            adapter.setHeaderRefresh(headerRefresher.getRefreshView());
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.refreshData(data);
            adapter.notifyDataSetChanged();
        }
        // Runs on every load, so a refresh also updates the title.
        topBar.setTitle(data.getRecommend_name());
    }


    /**
     * Works the same way as the author list: any loading view is finished first, errors reach the
     * base handling only on refresh, and refreshes are given a shortest time of 1000 instead of 0.
     */
    private void loadData(boolean isFirstLoad) {
        if (loadHolder != null) {
            loadHolder.finishLoad();
            loadHolder = null;
        }
        LoadableApi api = new RecommendListRequest(new BaseLoadCallback<RecommendListData>() {
            @Override
            public void onSuccess(RecommendListData data) {
                renderData(data);
                loadHolder = null;
            }

            @Override
            public void onAfter() {
                if (!isFirstLoad && null != headerRefresher) headerRefresher.setRefreshing(false);
            }

            @Override
            public void onError(String msg, int code) {
                if (!isFirstLoad) super.onError(msg, code);
            }
        }).setShortestTime(isFirstLoad ? 0 : 1000);
        // replaceLoad comes from the superclass and is used only on the first load.
        loadHolder = isFirstLoad ? replaceLoad(recycler) : null;
        loadCall = api
                .bindLoadViewHolder(loadHolder)
                .exe(recommendId);
    }


    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_home_activity_book_recommend);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().init(this);
        initView();
        loadData(true);

    }


    @Override
    public void onItemClick(View view, int position) {
        // The same position is read twice: once to open the detail page, then again to save the
        // book.
        ItemClickUtils.openBookDetailByElement(this, adapter.getData(position));
        AppUtils.saveRecommendBook(adapter.getData(position));
    }

    @Override
    public void onRefresh() {
        // The running request is cancelled so a slower old response cannot render after the new
        // one.
        if (loadCall != null) loadCall.cancel();
        loadData(false);
    }
}
