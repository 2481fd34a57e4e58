/*
 * Shows unpaid orders with pull-to-refresh and lets the user pay for one through a payment dialog.
 * The lifecycle matches the paid list: onCreateView binds the layout, onViewCreated adds the
 * layout manager and a RefreshHelper, and onRefresh runs OrderUnpaidTask. On success, bindData
 * rebuilds the adapter and the host OrderListActivity is told whether any unpaid orders exist. The
 * adapter reports a chosen row through setSelected, which turns the index into an order and opens
 * the payment dialog.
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

import com.bravanix.me.OrderListActivity;
import com.bravanix.me.R;
import com.bravanix.me.adapter.OrderUnpaidAdapter;
import com.bravanix.me.bean.OrderBean;
import com.bravanix.me.bean.OrderResponse;
import com.bravanix.me.callback.ISelectedListener;
import com.bravanix.me.network.task.OrderUnpaidTask;
import com.bravanix.payment.HarvestPaymentDialog;
import com.bravanix.payment.PayResultListener;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;

public class OrderUnpaidFragment extends DailyFragment implements OnRefreshListener, ISelectedListener {
    private OrderUnpaidAdapter mAdapter;
    private RefreshHelper mRefreshHeader;
    @BindView(R.id.mine_base_recyler)
    RecyclerView mRecyclerView;
    /**
     * Uses data.list as given, with nulls kept, and passes the whole response to saveLastOneTag;
     * row taps index data.list directly.
     */
    private void bindData(OrderResponse data) {
        mAdapter = new OrderUnpaidAdapter(mRecyclerView);
        mAdapter.setData(data.list);
        mAdapter.saveLastOneTag(data);//保存最后标记
        mAdapter.setHasMore(data.has_more);
        mAdapter.setEmptyView(new EmptyPageHolder(mRecyclerView, EmptyPageHolder.EmptyPageBuilder.create().setText("这里空空如也").setIconRes(R.mipmap.empty_state_empty_icon)).getView());
        mAdapter.setHeaderRefresh(mRefreshHeader.getHeader());
        // Makes the adapter call setSelected on this fragment when a row's action is chosen.
        mAdapter.setSelectedListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Nav.forContext(view.getContext())
                        .open(data.list.get(position).getUrl());
            }
        });
    }
    private void getUnpaidData() {
        new OrderUnpaidTask(new BaseLoadCallback<OrderResponse>() {
            @Override
            public void onAfter() {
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
                // The callback can arrive after the fragment has detached, and the cast below
                // needs an activity. The host must be an OrderListActivity, and an empty list
                // reports false to it.
                if(bean != null && getActivity() != null){
                    bindData(bean);
                    ((OrderListActivity)getActivity()).setHasUnpaidData(bean.list.size() > 0);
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

        mRefreshHeader = new RefreshHelper(mRecyclerView);
        mRefreshHeader.setListener(this);
    }

    public static OrderUnpaidFragment newInstance() {

        return new OrderUnpaidFragment();
    }

    /**
     * Builds the dialog from the chosen order's fields, with the payment amount turned into a
     * String.
     */
    private void payDialog(OrderBean data){
        HarvestPaymentDialog dialog = new HarvestPaymentDialog(data.getProduct_id(),
                data.getThird_orderid(),
                data.getCommodity_name(),
                String.valueOf(data.getPay_money()),
                data.getSetmeal_id(),
                data.getPay_method(),
                data.getUrl());
        dialog.setPayResultListener(new PayResultListener() {
            @Override
            public void onPayResult(String thirdOrderId, String orderId, int payStatus) {

            }
        });
        // Needs an attached activity, because the dialog is shown through its support
        // FragmentManager under the tag "dialog".
        dialog.show(getActivity().getSupportFragmentManager(), "dialog");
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
        // mAdapter is null until the first successful load.
        if(mAdapter != null)
            mAdapter.cancelLoadMore();
        super.onDestroyView();
    }
    @Override
    public void onRefresh() {
        getUnpaidData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before any load, because bindData reads mRefreshHeader.
        initView();
    }

    @Override
    public void setSelected(View v, int index) {
        // The reported index is one ahead of the data position: index 1 maps to getData(0), the
        // first order.
        payDialog(mAdapter.getData(index - 1));
    }
}
