/*
 * Bottom dialog listing the comments for a BookBean. It lets the user open an input dialog to add
 * a comment. newInstance puts the book into the arguments. onCreateView inflates the base layout
 * and binds the views. onViewCreated reads the book, sets up the list and drag helper, and starts
 * a load with a loading view. Each load sends a CommentListRequest keyed by the book's product id.
 * The result goes to CommentLoadCallback: renderComments fills or resets the adapter, and the
 * input bar is shown on success and hidden on error. Reloads without the loading view come from
 * onUpdateComment, which runs after a comment is posted or when a local "refresh_comment"
 * broadcast arrives.
 */
package cn.com.jalvimex.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.network.compatible.LoadViewHolder;
import cn.com.jalvimex.biz.core.ui.dialog.BaseDialogFragment;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.comment.adapter.ShortVideoCommentAdapter;
import cn.com.jalvimex.comment.api.CommentListRequest;
import cn.com.jalvimex.comment.util.CommentDialogDragHelper;
import cn.com.jalvimex.comment.model.CommentDialogBean;
import cn.com.jalvimex.comment.model.CommentResponse;

import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.EmptyPageHolder;
import com.selrovel.core.utils.AppEnvironment;

/**
 * @brief 短视频评论弹窗
 */
public class ShortVideoCommentDialogFragment extends BaseDialogFragment implements CommentWindowDialog.UpdateListener {
    /**
     * Input bar at the bottom. A tap opens the comment input dialog. It is hidden after a failed
     * load and shown after a successful one.
     */
    @BindView(R2.id.bottom_container)
    RelativeLayout bottomContainer;
    /**
     * Updated only when the count is above zero, so a zero count keeps the layout's initial text.
     */
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.container)
    RelativeLayout container;
    @BindView(R2.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R2.id.rv_content)
    RecyclerView mRecyclerView;
    /**
     * Created on the first successful load and reused for every later load.
     */
    private ShortVideoCommentAdapter commentAdapter;
    /**
     * Set from the arguments in readArguments. It stays null when none were passed.
     */
    private BookBean bookBean;
    private BroadcastReceiver commentReceiver;

    /**
     * Returns early while views are unbound, which is when mRecyclerView is null. A response
     * arriving then is dropped.
     */
    private void renderComments(CommentResponse commentBean) {
        if (mRecyclerView == null) {
            return;
        }
        if (commentBean.getComment_count() > 0) {
            tvCommentNum.setText(commentBean.getComment_count_general());
            if (mCallback != null) {
                mCallback.onData(commentBean.getComment_count_general());
            }
        }
        // The first render builds the adapter, attaches the empty-state page and sets it on the
        // list. Later renders replace the data through resetComments.
        if (commentAdapter == null) {
            commentAdapter = new ShortVideoCommentAdapter(mRecyclerView, bookBean, commentBean);
            EmptyPageHolder.EmptyPageBuilder builder = EmptyPageHolder.EmptyPageBuilder.create().setText(getString(R.string.module_comment_empty_tip)).setIconRes(R.mipmap.empty_state_empty_icon);
            commentAdapter.setEmptyView(new EmptyPageHolder(mRecyclerView, builder).rootView);
            mRecyclerView.setAdapter(commentAdapter);
        } else {
            commentAdapter.resetComments(commentBean);
        }
    }

    private void readArguments() {
        final Bundle args = getArguments();
        if (args != null) {
            // Reads the same "data" key that newInstance writes.
            bookBean = (BookBean) args.getSerializable("data");
        }
    }

    // The request key is the book's product id, the id the comment list and create calls take;
    // empty while no book was passed
    private String buildRequestKey(BookBean bookBean) {
        return bookBean == null ? "" : bookBean.getProduct_id();
    }

    /**
     * The book goes in as a Serializable under "data" so it is restored with the fragment's
     * arguments.
     */
    public static ShortVideoCommentDialogFragment newInstance(BookBean dataBean) {
        ShortVideoCommentDialogFragment f = new ShortVideoCommentDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", dataBean);
        f.setArguments(args);

        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_sheet_comment_fragment;
    }

    private void initView() {
        ShortVideoCommentLayoutManager shortVideoCommentLayoutManager = new ShortVideoCommentLayoutManager(getContext());
        mRecyclerView.setLayoutManager(shortVideoCommentLayoutManager);

        // The helper is not kept in a field. It is given the list, the comment area, the layout
        // manager whose vertical scrolling can be switched, and this fragment.
        new CommentDialogDragHelper(mRecyclerView, rlComment, shortVideoCommentLayoutManager, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read first because loadComments builds its key from bookBean. initView
        // sets the layout manager before any adapter is attached.
        readArguments();
        initView();
        loadComments(true);
    }

    @Override
    public void onUpdateComment() {
        loadComments(false);
        if (mCallback != null) {
            mCallback.onAttach();
        }
    }

    // 70% of the screen height
    @Override
    protected int getDialogHeight() {
        // For example, a 2000 px screen gives a 1400 px dialog; the cast truncates any fraction.
        return (int) (AppEnvironment.getScreenHeight(getActivity()) * 0.7f);
    }

    @Override
    protected int getDialogWidth() {
        return AppEnvironment.getScreenWidth(getActivity());
    }

    public void loadComments(final boolean showLoadView) {
        // A loading holder is created only for the first load. Refreshes pass null.
        final LoadViewHolder loadViewHolder = showLoadView ? new LoadViewHolder(mRecyclerView, container) : null;
        final String commentCode = buildRequestKey(bookBean);
        // With no book the request is sent with an empty key.
        new CommentListRequest(new CommentLoadCallback()).setTag(this)
                .bindLoadViewHolder(loadViewHolder)
                .exe(commentCode);
    }


    /**
     * Receives the result of every loadComments call. A cancel does nothing.
     */
    private class CommentLoadCallback implements PagedLoadMoreListener<CommentResponse> {
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(String errMsg, int code) {
            // A toast is shown only while the fragment has a context. Errors with code 200101
            // never show one.
            if (code != 200101 && getContext() != null) {
                ToastUtils.show(getActivity(), errMsg);
            }
            if (bottomContainer != null) {
                // After any failed load the input bar is hidden. The null check covers a response
                // that arrives after the views are unbound.
                bottomContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSuccess(CommentResponse data) {
            renderComments(data);
            if (bottomContainer != null) {
                bottomContainer.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Lets other screens ask for a refresh through a local broadcast.
     */
    private class CommentRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onUpdateComment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        commentReceiver = new CommentRefreshReceiver();
        // Registered for the "refresh_comment" action on each attach and paired with the
        // unregister in onDetach.
        LocalBroadcastManager.getInstance(context).registerReceiver(commentReceiver, new IntentFilter("refresh_comment"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (commentReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(commentReceiver);
        }
    }

    @OnClick(R2.id.bottom_container)
    public void onInputComment() {
        // The input dialog gets the same key the list request uses, so a posted comment belongs to
        // the same book.
        final CommentDialogBean dialogBean = new CommentDialogBean(buildRequestKey(bookBean));
        CommentWindowDialog commentWindowDialog = CommentWindowDialog.newInstance(dialogBean);
        // Passing this as update listener makes a posted comment call onUpdateComment and reload
        // the list.
        commentWindowDialog.setExtraProvider(new DefaultCommentWindowCallback())
                .setUpdateListener(this)
                .show(getChildFragmentManager(), "CommentWindowDialog");
    }

    @OnClick(R2.id.iv_close)
    public void onClose() {
        dismissAllowingStateLoss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId's layout. Binding here sets the fields before
        // onViewCreated uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
