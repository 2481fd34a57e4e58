/*
 * Lists system messages in a pull-to-refresh RecyclerView. onCreate loads the list with a loading
 * layout. A pull refresh reloads without that layout and with a shortest time of 1000, and onAfter
 * stops the refresh indicator in either case. Each successful load builds a fresh adapter and
 * stores the creation time of the first notice in the first group. Tapping an item with a link
 * opens it as an in-app path when it contains "orders", otherwise as a URL.
 */
package com.bravanix.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;

import com.bravanix.me.adapter.SystemMessageAdapter;
import com.bravanix.me.bean.UserMsgNoticeResponse;
import com.bravanix.me.network.task.UserMsgNoticeTask;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.listener.ItemClickListener;
import com.selrovel.core.ui.divider.ListSpaceDivider;

public class SystemMessageActivity extends DailyActivity implements OnRefreshListener {

    @BindView(R2.id.mine_base_recyler)
    RecyclerView baseRecyclerView;

    private SystemMessageAdapter mAdapter;
    private RefreshHelper mRefreshHeader;

    private HarvestTopBarHolder harvestWhiteTopBarHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_baserecyler_activity);
        ButterKnife.bind(this);
        initView();
        request(true);
    }

    @Override
    protected View onCreateTopBar(ViewGroup topBar) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(topBar, this, getString(R.string.mine_systemmessage));
        return harvestWhiteTopBarHolder.getView();
    }

    private void initView() {
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.addItemDecoration(new ListSpaceDivider(0.5d, R.color._EFEFEF, 20, 20, true, true, true));
        // initView must run before request, since onAfter and bindData both use mRefreshHeader,
        // and bindData dereferences it.
        mRefreshHeader = new RefreshHelper(baseRecyclerView);
        mRefreshHeader.setOnRefreshListener(this);
    }

    private void request(final boolean showLoadingLayout) {
        new UserMsgNoticeTask(new BaseLoadCallback<UserMsgNoticeResponse>() {
            @Override
            public void onSuccess(UserMsgNoticeResponse obj) {
                // A null reply skips binding, so any adapter from an earlier load stays in place.
                if (obj != null) {
                    bindData(obj);
                }
            }

            @Override
            public void onAfter() {
                if (null != mRefreshHeader) {
                    mRefreshHeader.setRefreshing(false);
                }
            }
        }).setShortestTime(showLoadingLayout ? 0 : 1000)
          .bindLoadViewHolder(showLoadingLayout ? new LoadViewHolder(baseRecyclerView, null) : null)
          .setTag(this)
          .exe();
    }

    private void bindData(UserMsgNoticeResponse obj) {
        // The adapter is replaced on every load rather than refreshed. The refresh header's view
        // is re-attached to each new adapter.
        mAdapter = new SystemMessageAdapter(baseRecyclerView);
        mAdapter.setData(mAdapter.handleData(obj));
        mAdapter.saveLastOneTag(obj);
        mAdapter.setEmptyView(new EmptyPageHolder(baseRecyclerView, EmptyPageHolder.EmptyPageBuilder.create().setText("这里空空如也").setIconRes(R.mipmap.empty_state_empty_icon)).getItemView());
        mAdapter.setHeaderRefresh(mRefreshHeader.getItemView());
        baseRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Items with an empty or null link_url ignore taps.
                if (!TextUtils.isEmpty(mAdapter.getData(pos).link_url)) {
                    // For example, a link containing "orders" goes to toPath, while a link without
                    // it, such as a plain web address, goes to toUrl.
                    if (mAdapter.getData(pos).link_url.contains("orders")) {
                        Nav.forContext(getActivity()).toPath(mAdapter.getData(pos).link_url);
                    } else {
                        Nav.forContext(getActivity()).toUrl(mAdapter.getData(pos).link_url);
                    }
                }
            }
        });
        if (obj != null) {
            // Only when both the outer list and the first group's list are non-empty is created_at
            // of that group's first notice saved as the last system message time.
            if (obj.notice_list != null && !obj.notice_list.isEmpty()) {
                UserMsgNoticeResponse.NoticeGroup noticeGroup = obj.notice_list.get(0);
                if (noticeGroup != null) {
                    if (noticeGroup.notice_list != null && !noticeGroup.notice_list.isEmpty()){
                        AppConfig.getInstance().setLastSystemMessageTime(noticeGroup.notice_list.get(0).created_at);
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        request(false);
    }

    @Override
    public void onDestroy() {
        // Any pending load-more on the current adapter is cancelled before the activity is torn
        // down.
        if (mAdapter != null) {
            mAdapter.cancelLoadMore();
        }
        super.onDestroy();
    }
}
