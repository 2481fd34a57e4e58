/*
 * Shows the user's comments in a pull-to-refresh list and lets them reply to one. onCreate binds
 * the views, sets up the list and its refresh helper, then runs the first load with a loading
 * view. Pull-to-refresh and a posted reply both call request(false), which reloads without that
 * view. Each successful load builds a new CommentAdapter with the rows, an empty page and the
 * refresh header, and sets it on the RecyclerView. Row taps come back through ICommentListener and
 * open the reply dialog. Its update callback triggers the same reload.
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
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.refresh.OnRefreshListener;
import cn.com.jalvimex.biz.core.refresh.RefreshHelper;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;
import cn.com.jalvimex.comment.CommentWindowDialog;
import cn.com.jalvimex.comment.model.CommentDialogBean;

import com.bravanix.me.adapter.CommentAdapter;
import com.bravanix.me.bean.CommentResponse;
import com.bravanix.me.callback.ICommentListener;
import com.bravanix.me.network.task.CommentTask;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.ui.divider.ListSpaceDivider;

/**
 * 评论列表
 */
public class CommentListActivity extends DailyActivity implements OnRefreshListener, CommentWindowDialog.UpdateListener, ICommentListener {
    /**
     * Filled in by ButterKnife.bind in onCreate and null before that call, so initView must run
     * after binding.
     */
    @BindView(R2.id.mine_base_recyler)
    RecyclerView baseRecyclerView;

    private HarvestTopBarHolder harvestWhiteTopBarHolder;
    /**
     * Its item view becomes the adapter's header, and request stops its spinner in onAfter, so the
     * refresh gesture and reload stay linked through this one object.
     */
    private RefreshHelper mRefreshHeader;
    /**
     * Replaced on every successful load and null until the first one succeeds, which is why
     * onDestroy checks it.
     */
    private CommentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_baserecyler_activity);
        // Must follow setContentView so the bound view exists, and precede initView, which uses
        // baseRecyclerView.
        ButterKnife.bind(this);
        initView();
        // true marks the first load: a LoadViewHolder covers the list and there is no minimum
        // duration.
        request(true);
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        harvestWhiteTopBarHolder = new HarvestTopBarHolder(parent, this, getString(R.string.mine_comments));
        return harvestWhiteTopBarHolder.getView();
    }

    private void initView() {
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseRecyclerView.addItemDecoration(new ListSpaceDivider(0.5, R.color._EFEFEF, 20, 20, true, true, true));
        mRefreshHeader = new RefreshHelper(baseRecyclerView);
        mRefreshHeader.setOnRefreshListener(this);
    }

    /**
     * isShowLoading picks between the first load and a refresh. With true the task gets shortest
     * time 0 and a LoadViewHolder on the list. With false, as from onRefresh, it gets 1000 and no
     * holder.
     */
    private void request(boolean isShowLoading) {
        new CommentTask(new BaseLoadCallback<CommentResponse>() {

            @Override
            public void onSuccess(CommentResponse commentResponse) {
                // A null response leaves the current adapter and rows as they were.
                if (commentResponse != null) {
                    bindData(commentResponse);
                }
            }

            @Override
            public void onAfter() {
                // Clears the pull-to-refresh indicator started by the user's gesture.
                if (mRefreshHeader != null) {
                    mRefreshHeader.setRefreshing(false);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Only the base callback's handling runs here; the list already shown stays in
                // place.
                super.onError(msg, code);
            }
        }).setShortestTime(isShowLoading ? 0 : 1000).bindLoadViewHolder(isShowLoading ? new LoadViewHolder(baseRecyclerView, null) : null).setTag(this).exe();
    }

    /**
     * Builds a fresh adapter per load rather than updating the old one. The response is converted
     * by handleData and also handed to saveLastOneTag. Registering this activity as comment
     * listener routes row taps to setSelected. The refresh view is attached as the header.
     */
    private void bindData(CommentResponse commentResponse) {
        mAdapter = new CommentAdapter(baseRecyclerView);
        mAdapter.setData(mAdapter.handleData(commentResponse));
        mAdapter.saveLastOneTag(commentResponse);
        mAdapter.setEmptyView(new EmptyPageHolder(baseRecyclerView, EmptyPageHolder.EmptyPageBuilder.create().setText("这里空空如也").setIconRes(R.mipmap.empty_state_empty_icon)).getItemView());
        mAdapter.setHeaderRefresh(mRefreshHeader.getItemView());
        mAdapter.setCommentListener(this);
        baseRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onDestroy() {
        // Stops the adapter's load-more work before teardown; skipped when no load ever succeeded.
        if (mAdapter != null) {
            mAdapter.cancelLoadMore();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Silent reload: no loading overlay, and the task runs for at least 1000 ms.
        request(false);
    }

    @Override
    public void setSelected(String docId, String commentId) {
        commentDialog(docId, commentId);
    }

    /**
     * The docId identifies the document and commentId is set as the replayer. Any exception while
     * building or showing the dialog is caught and printed, leaving the screen unchanged. Passing
     * this as update listener makes a posted reply reload the list.
     */
    private void commentDialog(String docId, String commentId) {
        try {
            CommentDialogBean commentDialogBean = new CommentDialogBean(docId);
            commentDialogBean.setReplayer(commentId);
            CommentWindowDialog.newInstance(commentDialogBean).setUpdateListener(this).show(getSupportFragmentManager(), "CommentWindowDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateComment() {
        onRefresh();
    }
}
