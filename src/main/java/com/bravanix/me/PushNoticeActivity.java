/*
 * Shows the user's push messages in a pull-to-refresh list. onCreate binds the list, attaches a
 * RefreshHelper and makes a first request that puts a load view over the list. Each pull calls
 * onRefresh, which repeats the request without a load view. Each successful response goes to
 * bindData. On the first call bindData builds the adapter; later calls only swap its data. It also
 * sets a tap to open a message's url and stores the first message's creation time in AppConfig.
 */
package com.bravanix.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.adapter.PushNoticeAdapter;
import com.bravanix.me.bean.DataMessageCenterResponse;
import com.bravanix.me.bean.PushMessageBean;
import com.bravanix.me.network.task.UserMessageCenterTask;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class PushNoticeActivity extends DailyActivity implements OnRefreshListener, ItemClickListener {
    @BindView(R2.id.mine_base_recyler)
    RecyclerView baseRecyclerView;
    private PushNoticeAdapter mAdapter;
    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    /**
     * Created in initView. bindData needs its item view for the list header, so it must exist
     * before the first response.
     */
    private RefreshHelper mHeaderRefresh;

    /**
     * The first call builds the adapter with the refresh header and an empty-page view and
     * attaches it. Later calls only replace the data and notify.
     */
    private void bindData(DataMessageCenterResponse response) {
        if (mAdapter == null) {
            mAdapter = new PushNoticeAdapter(baseRecyclerView);
            //添加数据
            mAdapter.setData(response.getPush_message_list());
            mAdapter.setHeaderRefresh(mHeaderRefresh.getItemView());

            mAdapter.setEmptyView(new EmptyPageHolder(baseRecyclerView, EmptyPageHolder.EmptyPageBuilder.create().setText("这里空空如也").setIconRes(R.mipmap.empty_state_empty_icon)).getItemView());
            mAdapter.setOnItemClickListener(this);
            baseRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(response.getPush_message_list());
            mAdapter.notifyDataSetChanged();

        }

        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // ThrottleGuard.isRepeated drops taps that come too close together, so one tap
                // does not open a page twice.
                if (ThrottleGuard.isRepeated()) return;
                // The adapter item at the position is cast to PushMessageBean, and its url is
                // handed to Nav as the route.
                Nav.forContext(getActivity())
                        .toPath(((PushMessageBean) mAdapter.getData(position)).getUrl());
            }
        });

        // Remember the time of the newest push message
        if (response != null && response.getPush_message_list() != null && !response.getPush_message_list().isEmpty()) {
            // Only index 0 is stored. An empty or null list, or a null first element, leaves the
            // stored time as it was.
            PushMessageBean pushMessageBean = response.getPush_message_list().get(0);
            if (pushMessageBean != null) {
                AppConfig.getInstance().setLastPushMessageTime(pushMessageBean.getCreated_at());
            }
        }
    }

    private void initView() {
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.addItemDecoration(new ListSpaceDivider(0.5, R.color._EFEFEF, 20, 20,
                true, true, true));
        // RefreshHelper wraps the RecyclerView and calls onRefresh on a pull.
        mHeaderRefresh = new RefreshHelper(baseRecyclerView);
        mHeaderRefresh.setOnRefreshListener(this);
    }

    private void request(final boolean init) {
        // With init true the shortest time is 0 and replaceLoad puts a load view over the list.
        // Otherwise the shortest time is 1000 and no load view is bound. The activity is set as
        // the request's tag.
        new UserMessageCenterTask(new BaseLoadCallback<DataMessageCenterResponse>() {
            @Override
            public void onAfter() {
                // Turns the refresh indicator off when the request ends.
                if (mHeaderRefresh != null) {
                    mHeaderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // The server message is shown as a toast; the list keeps what it had.
                ToastUtils.show(getActivity(), msg);
            }

            @Override
            public void onSuccess(DataMessageCenterResponse response) {
                // A null response leaves the list untouched.
                if (response != null) {
                    bindData(response);
                }
            }

        }).setShortestTime(init ? 0 : 1000).bindLoadViewHolder(init ? replaceLoad(baseRecyclerView) : null).setTag(this).exe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_baserecyler_activity);
        ButterKnife.bind(this);
        initView();
        request(true);
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(parent, this, getString(R.string.mine_pushmessage));
        return harvestWhiteTopBarHolder.getView();
    }

    @Override
    protected void onDestroy() {
        if (mAdapter != null) {
            // The adapter is created only after the first response, hence the null check.
            mAdapter.cancelLoadMore();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (ThrottleGuard.isRepeated()) return;
        mAdapter.getData(position);
    }

    @Override
    public void onRefresh() {
        // A pull repeats the request with init false.
        request(false);
    }
}
