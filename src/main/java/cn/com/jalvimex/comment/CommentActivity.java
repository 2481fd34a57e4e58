package cn.com.jalvimex.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.HotCommentsBean;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.ui.toolsbar.holder.HarvestTopBarHolder;
import cn.com.jalvimex.comment.adapter.CommentAdapter;
import cn.com.jalvimex.comment.api.CommentListRequest;
import cn.com.jalvimex.comment.api.HotCommentListRequest;
import cn.com.jalvimex.comment.holder.DetailCommentHolder;
import cn.com.jalvimex.comment.holder.NewsNoCommentTextHolder;
import cn.com.jalvimex.comment.model.CommentDialogBean;
import cn.com.jalvimex.comment.model.CommentResponse;
import cn.com.jalvimex.comment.model.NewsCommentCategoryBean;

import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.RefreshHeaderHelper;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.List;

/**
 * 评论页: the hot comments and then all comments of one product, paged, with pull-to-refresh and a
 * bar that opens the comment window. Route /detail/CommentActivity; the product id comes as "id"
 * and an optional title shown above the list as "title", each as a query parameter or an extra.
 */
public class CommentActivity extends DailyActivity implements RefreshHeaderHelper.OnRefreshListener,
        CommentWindowDialog.UpdateListener, DetailCommentHolder.OnReloadListener {

    public static final String KEY_ID = "id";
    public static final String KEY_TITLE = "title";

    @BindView(R2.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_title)
    TextView mTitleView;
    @BindView(R2.id.comment_container)
    RelativeLayout mContainer;

    /**
     * Holds the product id and title; the comment rows and the list request read the id from it.
     */
    private BookBean book;
    private RefreshHeaderHelper refreshHelper;
    private BroadcastReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_comment_activity_comment);
        // After setContentView, so the binding finds the views.
        ButterKnife.bind(this);
        book = readBook(getIntent());
        if (TextUtils.isEmpty(book.getProduct_id())) {
            finish();
            return;
        }
        initView();
        refreshReceiver = new RefreshReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter(CommentConstants.BroadcastActions.REFRESH_COMMENT_ACTION));
        loadComments(true);
    }

    @Override
    protected View onCreateTopBar(ViewGroup parent) {
        return new HarvestTopBarHolder(parent, this, getString(R.string.module_comment_comment_page)).getView();
    }

    /**
     * Query parameters win over extras.
     */
    private static BookBean readBook(Intent intent) {
        String id = null;
        String title = null;
        Uri uri = intent.getData();
        if (uri != null && uri.isHierarchical()) {
            id = uri.getQueryParameter(KEY_ID);
            title = uri.getQueryParameter(KEY_TITLE);
        }
        if (TextUtils.isEmpty(id)) {
            id = intent.getStringExtra(KEY_ID);
        }
        if (TextUtils.isEmpty(title)) {
            title = intent.getStringExtra(KEY_TITLE);
        }
        BookBean bookBean = new BookBean();
        bookBean.setProduct_id(id);
        bookBean.setTitle(title);
        return bookBean;
    }

    private void initView() {
        if (TextUtils.isEmpty(book.getTitle())) {
            mTitleView.setVisibility(View.GONE);
        } else {
            mTitleView.setText(book.getTitle());
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new NewsDetailCommentDivider(0.5, R.color._dddddd_7a7b7d));
        refreshHelper = new RefreshHeaderHelper(mRecyclerView);
        refreshHelper.setOnRefreshListener(this);
    }

    /**
     * Loads the first page of all comments, then the hot comments, and shows both. Only the first
     * load shows the loading view; refreshes keep the list on screen.
     */
    private void loadComments(boolean showLoading) {
        new CommentListRequest(new CommentLoadCallback())
                .setTag(this)
                .setShortestTime(showLoading ? 0 : 1000)
                .bindLoadViewHolder(showLoading ? new LoadViewHolder(mRecyclerView, mContainer) : null)
                .exe(book.getProduct_id());
    }

    private void loadHotComments(final CommentResponse response) {
        new HotCommentListRequest(new EmptyLoadCallback<CommentResponse>() {
            @Override
            public void onSuccess(CommentResponse hot) {
                // The hot list replaces whatever hot comments the list response carried.
                if (hot != null && hot.getHot_comments() != null) {
                    response.setHot_comments(hot.getHot_comments());
                }
                showComments(response);
            }

            @Override
            public void onError(String error, int status) {
                // Without the hot list, the page shows the list response as it is.
                showComments(response);
            }
        }).setTag(this).exe(book.getProduct_id());
    }

    /**
     * Every load builds a new adapter, so its load-more footer starts over from the new first
     * page.
     */
    private void showComments(CommentResponse response) {
        refreshHelper.setRefreshing(false);
        PageAdapter adapter = new PageAdapter(mRecyclerView, book, response);
        adapter.setHeaderRefresh(refreshHelper.getHeaderView());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        loadComments(false);
    }

    @Override
    public void onUpdateComment() {
        loadComments(false);
    }

    @Override
    public void onReloadComments(int position) {
        loadComments(false);
    }

    /**
     * The bar under the list opens the comment window for the product.
     */
    @OnClick(R2.id.fy_container)
    public void onClick(View view) {
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        CommentWindowDialog.newInstance(new CommentDialogBean(book.getProduct_id()))
                .setUpdateListener(this)
                .show(getSupportFragmentManager(), "CommentWindowDialog");
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        }
        ApiRegistry.getInstance().unregister(this);
        super.onDestroy();
    }

    private class CommentLoadCallback implements PagedLoadMoreListener<CommentResponse> {
        @Override
        public void onSuccess(CommentResponse response) {
            if (response == null) {
                refreshHelper.setRefreshing(false);
                return;
            }
            loadHotComments(response);
        }

        @Override
        public void onError(String msg, int errCode) {
            refreshHelper.setRefreshing(false);
            // Error 200101 is not shown, as in the other comment lists.
            if (errCode != 200101) {
                ToastUtils.show(CommentActivity.this, msg);
            }
        }

        @Override
        public void onCancel() {
            refreshHelper.setRefreshing(false);
        }
    }

    /**
     * Reloads on the refresh_comment broadcast.
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadComments(false);
        }
    }

    /**
     * Rows: a "热门评论" header with the hot comments when there are any, then an "全部评论" header
     * with the comment count and the comments, or a text row when there are none yet. Further
     * pages append comments through the footer.
     */
    private static class PageAdapter extends CommentAdapter {
        private static final int TYPE_NO_COMMENT = 10;

        PageAdapter(ViewGroup viewGroup, BookBean bookBean, CommentResponse commentResponse) {
            super(viewGroup, bookBean, commentResponse);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void addComments(CommentResponse commentResponse) {
            List<HotCommentsBean> hot = commentResponse.getHot_comments();
            if (hot != null && hot.size() > 0) {
                getData().add(new NewsCommentCategoryBean("热门评论", hot.size()));
                getData().addAll(hot);
            }
            getData().add(new NewsCommentCategoryBean("全部评论", commentResponse.getComment_count()));
            if (commentResponse.getComments() != null && commentResponse.getComments().size() > 0) {
                getData().addAll(commentResponse.getComments());
            } else {
                getData().add("暂无评论，快来抢沙发吧");
            }
        }

        @Override
        public int getAbsItemViewType(int position) {
            if (getData(position) instanceof String) {
                return TYPE_NO_COMMENT;
            }
            return super.getAbsItemViewType(position);
        }

        @Override
        public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_NO_COMMENT) {
                return new NewsNoCommentTextHolder(parent);
            }
            return super.onAbsCreateViewHolder(parent, viewType);
        }
    }
}
