/*
 * Shows the comment list for one BookBean in a pull-to-refresh RecyclerView. The bean is read from
 * the arguments in onCreate. onViewCreated sets up the list and starts the first load with a
 * loading view. Later loads come from pull-to-refresh, the comment window's update callback, or
 * the local refresh_comment broadcast. Each successful load stores the response, builds or resets
 * the adapter, scrolls to the top, and reports a display count to the host Activity if it
 * implements CommentCountListener. Each request is tagged with this fragment, the same object
 * onDestroyView passes to ApiRegistry.unregister.
 */
package cn.com.jalvimex.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.comment.adapter.CommentAdapter;
import cn.com.jalvimex.comment.api.CommentListRequest;
import cn.com.jalvimex.comment.model.CommentResponse;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.recycleView.RefreshHeaderHelper;

/**
 * 视频详情评论fragment
 */
public class VideoCommentFragment extends DailyFragment implements RefreshHeaderHelper.OnRefreshListener,
        CommentWindowDialog.UpdateListener {

    public static final String COMMENT_FRAGMENT_KEY = "fragment_detail_comment";
    /**
     * 该fragment所需的BookBean参数
     */
    public static final String BOOK_BEAN_KEY = "fragment_detail_bean";

    @BindView(R2.id.fy_container)
    FrameLayout mContainer;
    @BindView(R2.id.lv_notice)
    RecyclerView mRecyclerView;
    /**
     * Created in onViewCreated, so any load callback that touches it assumes the view exists.
     */
    private RefreshHeaderHelper listHelper;
    // 跟踪广播
    private BroadcastReceiver refreshReceiver;
    // 评论更新接口回调
    private CommentCountListener commentCountListener;
    // 回复或评论的对象bean
    private BookBean book;
    private CommentAdapter adapter;
    /**
     * Holds the latest successful response. removeComment changes its count in place, so a load
     * must have succeeded before removeComment is called.
     */
    private CommentResponse commentResponse;


    public interface CommentCountListener {
        void onCommentCountChanged(String commentText);
    }

    /**
     * 显示评论列表
     */
    private void showComments(CommentResponse response) {
        // The adapter is built on the first successful load for each view. Later loads reuse it
        // through resetComments, so the header and empty view are attached only once per view.
        if (adapter == null || mRecyclerView.getAdapter() != adapter) {
            adapter = new CommentAdapter(mRecyclerView, this.book, response);
            adapter.setHeaderRefresh(listHelper.getHeaderView());
            EmptyPageHolder emptyPageHolder = new EmptyPageHolder(mRecyclerView, EmptyPageHolder.EmptyPageBuilder.create()
                    .setText(getString(R.string.module_comment_empty_tip))
                    .setIconRes(R.mipmap.empty_state_empty_icon)
            );
            adapter.setEmptyView(emptyPageHolder.view);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.resetComments(response);
        }
    }

    /**
     * 加载评论
     */
    private void loadComments(boolean isShowLoading) {
        // book must be non-null here, which means the arguments must carry BOOK_BEAN_KEY. Only the
        // first load passes a holder from replaceLoad; refreshes pass null.
        new CommentListRequest(new CommentLoadCallback())
                .setTag(this)
                .setShortestTime(1000)
                .bindLoadViewHolder(isShowLoading ? replaceLoad(mRecyclerView) : null)
                .exe(book.getProduct_id());
    }

    @Override
    public void onRefresh() {
        // Posting runs the load on a later main-thread pass instead of inside the refresh listener
        // call.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadComments(false);
            }
        });
    }

    /**
     * 更新评论列表数据
     */
    private void updateComments(CommentResponse commentResponse) {
        this.commentResponse = commentResponse;
        showComments(commentResponse);
    }

    /**
     * Removes the row and lowers the stored count without contacting the server. The count is only
     * changed when a host listener exists. When it drops to zero, for example from 1 to 0, the
     * list reloads from the server.
     */
    public void removeComment(int position) {
        ToastUtils.show(getActivity(), "删除成功");
        adapter.removeItem(position);
        if (commentCountListener != null) {
            commentResponse.setComment_count(commentResponse.getComment_count() - 1);
            String commentText = formatCommentCount(commentResponse);
            commentCountListener.onCommentCountChanged(commentText);

            if (commentResponse.getComment_count() <= 0) {
                // 评论数为0时重新加载评论
                loadComments(false);
            }
        }

    }

    /**
     * The server's comment_count_general text is used as-is when present. Otherwise a count of 5
     * gives "5", and a count of 0 gives an empty string.
     */
    public String formatCommentCount(CommentResponse commentResponse) {
        String text = commentResponse.getComment_count_general();
        if (TextUtils.isEmpty(text)) {
            text = String.valueOf(commentResponse.getComment_count() == 0 ? "" : commentResponse.getComment_count());
        }
        return text;
    }

    @Override
    public void onUpdateComment() {
        // Stops any refresh indicator first, because a broadcast or window update can arrive
        // during a pull.
        listHelper.setRefreshing(false);
        loadComments(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check uses the attach context, so only an Activity host that implements the
        // interface receives count updates.
        if (context instanceof CommentCountListener) {
            commentCountListener = (CommentCountListener) context;
        }
        // The receiver lives from attach to detach, which is longer than the view.
        refreshReceiver = new RefreshReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver,
                new IntentFilter(CommentConstants.BroadcastActions.REFRESH_COMMENT_ACTION));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // 取消广播注册
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.book = (BookBean) this.getArguments().getSerializable(BOOK_BEAN_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_detail_fragment_video_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new NewsDetailCommentDivider(0.5, R.color._dddddd_7a7b7d));
        listHelper = new RefreshHeaderHelper(mRecyclerView);
        listHelper.setOnRefreshListener(this);
        loadComments(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same tag that loadComments sets on each request.
        ApiRegistry.getInstance().unregister(this);
    }


    private class CommentLoadCallback implements PagedLoadMoreListener<CommentResponse> {
        @Override
        public void onSuccess(CommentResponse response) {
            updateComments(response);
            // Every successful load scrolls back to the top, including refreshes.
            mRecyclerView.scrollToPosition(0);
            // 刷新结束
            listHelper.setRefreshing(false);
            if (commentCountListener != null) {
                String commentText = formatCommentCount(response);
                commentCountListener.onCommentCountChanged(commentText);
            }
        }

        @Override
        public void onError(String msg, int errCode) {
            listHelper.setRefreshing(false);
            // Error code 200101 shows no toast. The getContext check skips the toast once the
            // fragment is detached.
            if (errCode != 200101 && getContext() != null) {
                ToastUtils.show(getContext(), msg);
            }
        }

        @Override
        public void onCancel() {

        }
    }

    //=================================广播跟踪=================================

    /**
     * 评论刷新广播
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onUpdateComment();
        }
    }
}
