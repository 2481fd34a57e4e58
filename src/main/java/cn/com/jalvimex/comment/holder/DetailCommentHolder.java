package cn.com.jalvimex.comment.holder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.color.ActivityHelper;
import cn.com.jalvimex.biz.core.color.RouteConstants;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.constants.IntentExtras;
import cn.com.jalvimex.biz.core.model.CommentBean;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.comment.CommentConstants;
import cn.com.jalvimex.comment.CommentUtils;
import cn.com.jalvimex.comment.CommentWindowDialog;
import cn.com.jalvimex.comment.ConfirmDialog;
import cn.com.jalvimex.comment.R;
import cn.com.jalvimex.comment.R2;
import cn.com.jalvimex.comment.ShortVideoCommentDialogFragment;
import cn.com.jalvimex.comment.VideoCommentFragment;
import cn.com.jalvimex.comment.api.CommentDeleteRequest;
import cn.com.jalvimex.comment.api.CommentLikeRequest;
import cn.com.jalvimex.comment.model.CommentDialogBean;
import cn.com.jalvimex.comment.util.TimeFormatUtils;

import com.selrovel.core.base.BaseFragment;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.throttle.ThrottleGuard;

/**
 * 评论条目: avatar, name, time, text and like count of one comment, with the comment it replies to
 * quoted below. The row likes the comment, deletes it when it is the user's own, and replies to it
 * or to the quoted comment through {@link CommentWindowDialog}.
 */
public class DetailCommentHolder extends BaseRecyclerViewHolder<CommentBean> {
    /**
     * Longer texts are folded to this many lines, with a toggle to show all.
     */
    private static final int MAX_LINES = 6;
    /**
     * parent_status of a replied-to comment that has been deleted.
     */
    private static final int PARENT_STATUS_DELETED = 3;

    @BindView(R2.id.iv_avatar)
    ImageView mImg;
    @BindView(R2.id.iv_prised)
    ImageView mThumb;
    @BindView(R2.id.tv_prise_num)
    TextView mPriseNum;
    @BindView(R2.id.tv_name)
    TextView mName;
    @BindView(R2.id.tv_content)
    TextView mContent;
    @BindView(R2.id.tv_time)
    TextView mTime;
    @BindView(R2.id.tv_location)
    TextView mLocation;
    @BindView(R2.id.tv_comment_location)
    TextView mTvCommentLocation;
    @BindView(R2.id.tv_delete)
    TextView mDelete;
    @BindView(R2.id.ly_comment_reply)
    RelativeLayout mReply;
    @BindView(R2.id.tv_comment_content)
    TextView mTvCommentContent;
    @BindView(R2.id.tv_comment_src)
    TextView mTvCommentSrc;
    @BindView(R2.id.tv_delete_tip)
    TextView mTvDeleteTip;
    @BindView(R2.id.iv_host)
    ImageView mIvHost;
    @BindView(R2.id.iv_guest)
    ImageView mIvGuest;
    @BindView(R2.id.ly_comment)
    RelativeLayout mLyComment;
    @BindView(R2.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R2.id.tv_parent_show_all)
    TextView tvParentShowAll;
    @BindView(R2.id.tv_reply)
    TextView tvReply;

    /**
     * What the list passed in for the page or product the row belongs to; kept for subclasses.
     */
    protected String source;
    protected String channelId;
    /**
     * The commented product. Its id is used when a comment carries no product_id of its own.
     */
    protected BookBean book;

    /**
     * Host of a comment list that reloads its comments itself, e.g. after a row was deleted.
     */
    public interface OnReloadListener {
        /**
         * @param position adapter position of the row that asked for the reload
         */
        void onReloadComments(int position);
    }

    public DetailCommentHolder(View itemView, String source, String channelId, BookBean bookBean) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.source = source;
        this.channelId = channelId;
        this.book = bookBean;
    }

    /**
     * Inflates module_comment_item_comment into parent without attaching it.
     */
    public DetailCommentHolder(ViewGroup parent, String channelId, BookBean bookBean) {
        this(AppEnvironment.inflate(R.layout.module_comment_item_comment, parent, false), null, channelId, bookBean);
    }

    public DetailCommentHolder(View itemView) {
        this(itemView, null, null, null);
    }

    @Override
    public void bindView() {
        GlideApp.with(mImg)
                .load(mData.getPortrait_url())
                .placeholder(R.mipmap.nologo_default_avatar)
                .error(R.mipmap.nologo_default_avatar)
                .circleCrop()
                .into(mImg);
        mName.setText(mData.getNick_name());
        mTime.setText(TimeFormatUtils.formatRelativeTime(mData.getCreated_at()));
        bindPrise();
        // Comments carry no location and no host or guest role, so those views stay hidden.
        mLocation.setVisibility(View.GONE);
        mTvCommentLocation.setVisibility(View.GONE);
        mIvHost.setVisibility(View.GONE);
        mIvGuest.setVisibility(View.GONE);
        // Only the user's own comments can be deleted.
        mDelete.setVisibility(mData.isOwn() ? View.VISIBLE : View.GONE);
        bindFoldable(mContent, tvShowAll, mData.getContent());
        bindParent();
    }

    private void bindPrise() {
        mThumb.setSelected(mData.isLiked());
        mPriseNum.setSelected(mData.isLiked());
        // A zero count shows no number.
        mPriseNum.setText(mData.getLike_count() > 0 ? String.valueOf(mData.getLike_count()) : "");
    }

    /**
     * Quotes the replied-to comment. A comment without a parent ("" or "0") hides the block; a
     * deleted parent shows only the deleted notice.
     */
    private void bindParent() {
        if (!hasParent()) {
            mReply.setVisibility(View.GONE);
            return;
        }
        mReply.setVisibility(View.VISIBLE);
        if (mData.getParent_status() == PARENT_STATUS_DELETED) {
            mTvCommentSrc.setVisibility(View.GONE);
            mTvCommentContent.setVisibility(View.GONE);
            tvParentShowAll.setVisibility(View.GONE);
            mTvDeleteTip.setVisibility(View.VISIBLE);
            mTvDeleteTip.setText("该评论已删除");
        } else {
            mTvDeleteTip.setVisibility(View.GONE);
            mTvCommentSrc.setVisibility(View.VISIBLE);
            mTvCommentSrc.setText(mData.getParent_nick_name());
            mTvCommentContent.setVisibility(View.VISIBLE);
            bindFoldable(mTvCommentContent, tvParentShowAll, mData.getParent_content());
        }
    }

    private boolean hasParent() {
        return !TextUtils.isEmpty(mData.getParent_id()) && !"0".equals(mData.getParent_id());
    }

    /**
     * Shows text in full, then, once laid out, folds it to MAX_LINES with the toggle shown when it
     * has more lines than that.
     */
    private void bindFoldable(final TextView content, final TextView toggle, String text) {
        content.setText(text);
        content.setMaxLines(Integer.MAX_VALUE);
        toggle.setVisibility(View.GONE);
        content.post(new Runnable() {
            @Override
            public void run() {
                if (content.getLineCount() > MAX_LINES) {
                    content.setMaxLines(MAX_LINES);
                    toggle.setText("全文");
                    toggle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void toggleFold(TextView content, TextView toggle) {
        boolean folded = content.getMaxLines() == MAX_LINES;
        content.setMaxLines(folded ? Integer.MAX_VALUE : MAX_LINES);
        toggle.setText(folded ? "收起" : "全文");
    }

    /**
     * Opens the author's personal page, with the account id as the account_id query parameter.
     */
    @OnClick(R2.id.iv_avatar)
    public void gotoUserHome(View view) {
        if (mData == null || TextUtils.isEmpty(mData.getAccount_id())) {
            return;
        }
        String path = Uri.parse(RouteConstants.personalDetailPath).buildUpon()
                .appendQueryParameter(IntentExtras.ACCOUNT_ID, mData.getAccount_id())
                .build().toString();
        Nav.forContext(view.getContext()).toPath(path);
    }

    @OnClick({R2.id.iv_prised, R2.id.ly_prise, R2.id.tv_delete, R2.id.ly_comment_reply, R2.id.tv_show_all,
            R2.id.tv_parent_show_all, R2.id.tv_reply, R2.id.ly_replay})
    public void onClick(View v) {
        if (mData == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_show_all) {
            toggleFold(mContent, tvShowAll);
        } else if (id == R.id.tv_parent_show_all) {
            toggleFold(mTvCommentContent, tvParentShowAll);
        } else if (ThrottleGuard.isRepeated()) {
            // Repeated taps on the actions below are ignored, so one tap sends one request.
            return;
        } else if (id == R.id.iv_prised || id == R.id.ly_prise) {
            like();
        } else if (id == R.id.tv_delete) {
            confirmDelete();
        } else if (id == R.id.tv_reply || id == R.id.ly_replay) {
            reply(mData.getId(), mData.getNick_name());
        } else if (id == R.id.ly_comment_reply) {
            // The quoted comment can be answered too, unless it was deleted.
            if (hasParent() && mData.getParent_status() != PARENT_STATUS_DELETED) {
                reply(mData.getParent_id(), mData.getParent_nick_name());
            }
        }
    }

    /**
     * Likes the comment once; a comment already liked is not sent again. The count and icon change
     * only after the server accepted the like.
     */
    private void like() {
        if (mData.isLiked()) {
            ToastUtils.show(itemView.getContext(), "已赞过");
            return;
        }
        final CommentBean comment = mData;
        new CommentLikeRequest(new PagedLoadMoreListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                comment.setLiked(true);
                comment.setLike_count(comment.getLike_count() + 1);
                // The row may have been rebound to another comment meanwhile.
                if (comment == mData) {
                    bindPrise();
                    CommentUtils.animateSelection(mThumb, true);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtils.show(itemView.getContext(), errorMessage);
            }

            @Override
            public void onCancel() {
            }
        }).exe(comment.getId());
    }

    private void confirmDelete() {
        final CommentBean comment = mData;
        new ConfirmDialog(itemView.getContext())
                .setTitle("确定删除这条评论吗？")
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        delete(comment);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    private void delete(final CommentBean comment) {
        new CommentDeleteRequest(new PagedLoadMoreListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                onDeleted(comment);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtils.show(itemView.getContext(), errorMessage);
            }

            @Override
            public void onCancel() {
            }
        }).exe(comment.getId());
    }

    /**
     * Tells the list the comment is gone: the video comment list removes the row itself, the short
     * video sheet reloads, an activity implementing OnReloadListener reloads, and any other host
     * gets the refresh_comment broadcast.
     */
    private void onDeleted(CommentBean comment) {
        // The row may have been rebound to another comment meanwhile; its position then is not the deleted one.
        int position = comment == mData ? getAdapterPosition() : RecyclerView.NO_POSITION;
        Fragment fragment = BaseFragment.findAttachFragmentByView(itemView);
        if (fragment instanceof VideoCommentFragment) {
            VideoCommentFragment commentFragment = (VideoCommentFragment) fragment;
            if (position != RecyclerView.NO_POSITION) {
                // Shows the "删除成功" toast itself.
                commentFragment.removeComment(position);
            } else {
                commentFragment.onUpdateComment();
            }
            return;
        }
        ToastUtils.show(itemView.getContext(), "删除成功");
        if (fragment instanceof ShortVideoCommentDialogFragment) {
            ((ShortVideoCommentDialogFragment) fragment).onUpdateComment();
            return;
        }
        Activity activity = ActivityHelper.getActivity(itemView.getContext());
        if (activity instanceof OnReloadListener) {
            ((OnReloadListener) activity).onReloadComments(position);
            return;
        }
        LocalBroadcastManager.getInstance(itemView.getContext())
                .sendBroadcast(new Intent(CommentConstants.BroadcastActions.REFRESH_COMMENT_ACTION));
    }

    /**
     * Opens the comment window as a reply to the comment parentId written by replier. The list's
     * fragment, or else its activity, gets the update callback when it implements UpdateListener.
     */
    private void reply(String parentId, String replier) {
        FragmentActivity activity = ActivityHelper.toFragmentActivity(itemView.getContext());
        if (activity == null) {
            return;
        }
        Fragment fragment = BaseFragment.findAttachFragmentByView(itemView);
        CommentDialogBean dialogBean = CommentDialogBean.newBuilder()
                .id(getProductId())
                .parent_id(parentId)
                .replayer(replier)
                .build();
        CommentWindowDialog.UpdateListener updateListener = null;
        if (fragment instanceof CommentWindowDialog.UpdateListener) {
            updateListener = (CommentWindowDialog.UpdateListener) fragment;
        } else if (activity instanceof CommentWindowDialog.UpdateListener) {
            updateListener = (CommentWindowDialog.UpdateListener) activity;
        }
        // Inside a fragment the window belongs to that fragment, as the short video sheet does.
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        CommentWindowDialog.newInstance(dialogBean)
                .setUpdateListener(updateListener)
                .show(manager, "CommentWindowDialog");
    }

    private String getProductId() {
        if (!TextUtils.isEmpty(mData.getProduct_id())) {
            return mData.getProduct_id();
        }
        return book == null ? null : book.getProduct_id();
    }
}
