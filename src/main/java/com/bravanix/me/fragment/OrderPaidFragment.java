/*
 * Shows the paid-order list in a RecyclerView with pull-to-refresh. onCreateView inflates and
 * binds the layout. onViewCreated adds a layout manager, a divider and a RefreshHelper that calls
 * onRefresh, and onRefresh runs OrderPaidTask. On success, bindData builds a new adapter from the
 * response, and tapping a row opens that order's URL. Whether the load succeeds or fails, onAfter
 * stops the refresh indicator.
 */
package com.bravanix.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;

import com.bravanix.me.R;
import com.bravanix.me.adapter.OrderPaidAdapter;
import com.bravanix.me.bean.OrderBean;
import com.bravanix.me.bean.OrderResponse;
import com.bravanix.me.network.task.OrderPaidTask;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;

import java.util.ArrayList;
import java.util.List;

public class OrderPaidFragment extends DailyFragment implements OnRefreshListener {
    private OrderPaidAdapter mAdapter;
    private RefreshHelper mRefreshHeader;
    @BindView(R.id.mine_base_recyler)
    RecyclerView mRecyclerView;
    /**
     * Requires bean.list to be non-null. Null entries are dropped, and the click handler indexes
     * this filtered list: for [a, null, b], position 1 opens b's URL.
     */
    private void bindData(OrderResponse bean) {
        List<OrderBean> list = new ArrayList<>();
        for (int i=0; i< bean.list.size(); i++){
            if(bean.list.get(i) != null)
                list.add(bean.list.get(i));
        }
        // A new adapter replaces the previous one on every successful load, so earlier paging
        // state is discarded.
        mAdapter = new OrderPaidAdapter(mRecyclerView);
        mAdapter.setData(list);
        mAdapter.saveLastOneTag(list);//保存最后标记
        mAdapter.setHasMore(bean.has_more);
        mAdapter.setEmptyView(new EmptyPageHolder(mRecyclerView, EmptyPageHolder.EmptyPageBuilder.create().setText("这里空空如也").setIconRes(R.mipmap.empty_state_empty_icon)).getView());
        // Depends on initView having created mRefreshHeader, which onViewCreated does before any
        // refresh can run.
        mAdapter.setHeaderRefresh(mRefreshHeader.getHeader());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Nav.forContext(view.getContext())
                        .open(list.get(position).getUrl());
            }
        });
    }
    private void getPaidData() {
        new OrderPaidTask(new BaseLoadCallback<OrderResponse>() {
            @Override
            public void onAfter() {
                // Runs after both success and error, so the refresh indicator never stays on after
                // a finished load.
                if(mRefreshHeader != null){
                    mRefreshHeader.setRefreshing(false);
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
            }

            @Override
            public void onSuccess(OrderResponse bean) {
                // A null response leaves the list that is already shown unchanged.
                if(bean != null){
                    bindData(bean);
                }
            }
        }).exe();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(
                new ListSpaceDivider(0, R.color._EFEFEF, 15,
                        15,
                        true, false, true));

        // Pull gestures on this RecyclerView are sent to onRefresh through the listener registered
        // below.
        mRefreshHeader = new RefreshHelper(mRecyclerView);
        mRefreshHeader.setListener(this);
    }

    public static OrderPaidFragment newInstance() {

        return new OrderPaidFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.module_baserecyler_fragment, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // mAdapter stays null until the first successful load, so this check is needed.
        if(mAdapter != null)
            mAdapter.cancelLoadMore();
        super.onDestroyView();
    }
    @Override
    public void onRefresh() {
        getPaidData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is rebuilt, this re-attaches an adapter kept from the earlier view; before
        // any successful load, mAdapter is null and the list has no adapter.
        mRecyclerView.setAdapter(mAdapter);
        initView();
    }
}
