/*
 * Binds a comment row's views, found by ID in the source view, into the holder's fields and wires
 * their click handlers, then undoes both in unbind. The constructor looks up each required view
 * and casts it where the holder keeps it as a field. For clickable views it also stores the view
 * in a private field here, so unbind can later detach the listener. Avatar clicks go to
 * gotoUserHome; every other clickable view goes to the holder's single onClick, which receives the
 * clicked view. The binding holds the target until unbind, which may run only once.
 */
package cn.com.jalvimex.comment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.comment.R;

public class DetailCommentHolder_ViewBinding implements Unbinder {
    /**
     * Holder receiving the bound views; unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private DetailCommentHolder target;

    /**
     * These view fields exist only so unbind can remove the listeners set in the constructor; for
     * ly_prise and ly_replay they are the only references this code keeps.
     */
    private View avatarView;

    private View prisedView;

    private View deleteView;

    private View commentReplyView;

    private View showAllView;

    private View parentShowAllView;

    private View replyView;

    private View priseLayoutView;

    private View replayLayoutView;

    /**
     * Must run on the main thread because it touches views. Each required lookup throws if the ID
     * is absent from source, so a layout missing any of these IDs fails here instead of leaving a
     * field null; the description string names the field or method in that error.
     */
    @UiThread
    public DetailCommentHolder_ViewBinding(final DetailCommentHolder target, View source) {
        this.target = target;

        View view;
        // The avatar is both a field and a click target, so the one found view is cast for mImg
        // and also kept in avatarView.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mImg' and method 'gotoUserHome'");
        target.mImg = Utils.castView(view, R.id.iv_avatar, "field 'mImg'", ImageView.class);
        avatarView = view;
        // DebouncingOnClickListener guards against rapid repeat taps, so a quick double tap does
        // not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoUserHome(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prised, "field 'mThumb' and method 'onClick'");
        target.mThumb = Utils.castView(view, R.id.iv_prised, "field 'mThumb'", ImageView.class);
        prisedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one step and get no listener, so nothing for
        // them is kept in this class.
        target.mPriseNum = Utils.findRequiredViewAsType(source, R.id.tv_prise_num, "field 'mPriseNum'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
        target.mTvCommentLocation = Utils.findRequiredViewAsType(source, R.id.tv_comment_location, "field 'mTvCommentLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = Utils.castView(view, R.id.tv_delete, "field 'mDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ly_comment_reply must be a RelativeLayout; any other widget type under that ID makes
        // castView throw.
        view = Utils.findRequiredView(source, R.id.ly_comment_reply, "field 'mReply' and method 'onClick'");
        target.mReply = Utils.castView(view, R.id.ly_comment_reply, "field 'mReply'", RelativeLayout.class);
        commentReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
        target.mTvCommentSrc = Utils.findRequiredViewAsType(source, R.id.tv_comment_src, "field 'mTvCommentSrc'", TextView.class);
        target.mTvDeleteTip = Utils.findRequiredViewAsType(source, R.id.tv_delete_tip, "field 'mTvDeleteTip'", TextView.class);
        target.mIvHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'mIvHost'", ImageView.class);
        target.mIvGuest = Utils.findRequiredViewAsType(source, R.id.iv_guest, "field 'mIvGuest'", ImageView.class);
        target.mLyComment = Utils.findRequiredViewAsType(source, R.id.ly_comment, "field 'mLyComment'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onClick'");
        target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
        showAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parent_show_all, "field 'tvParentShowAll' and method 'onClick'");
        target.tvParentShowAll = Utils.castView(view, R.id.tv_parent_show_all, "field 'tvParentShowAll'", TextView.class);
        parentShowAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onClick'");
        target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
        replyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ly_prise and ly_replay are bound for clicks only: the holder gets no field for them, and
        // both route to the same onClick as the text views.
        view = Utils.findRequiredView(source, R.id.ly_prise, "method 'onClick'");
        priseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_replay, "method 'onClick'");
        replayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the holder's views and listeners so the row can be collected; a subclass overriding
     * this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        DetailCommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, so a repeat call throws at the check
        // above.
        this.target = null;

        target.mImg = null;
        target.mThumb = null;
        target.mPriseNum = null;
        target.mName = null;
        target.mContent = null;
        target.mTime = null;
        target.mLocation = null;
        target.mTvCommentLocation = null;
        target.mDelete = null;
        target.mReply = null;
        target.mTvCommentContent = null;
        target.mTvCommentSrc = null;
        target.mTvDeleteTip = null;
        target.mIvHost = null;
        target.mIvGuest = null;
        target.mLyComment = null;
        target.tvShowAll = null;
        target.tvParentShowAll = null;
        target.tvReply = null;

        // Each anonymous listener captures target, so leaving it set would keep the holder
        // reachable through the view.
        avatarView.setOnClickListener(null);
        avatarView = null;
        prisedView.setOnClickListener(null);
        prisedView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        commentReplyView.setOnClickListener(null);
        commentReplyView = null;
        showAllView.setOnClickListener(null);
        showAllView = null;
        parentShowAllView.setOnClickListener(null);
        parentShowAllView = null;
        replyView.setOnClickListener(null);
        replyView = null;
        priseLayoutView.setOnClickListener(null);
        priseLayoutView = null;
        replayLayoutView.setOnClickListener(null);
        replayLayoutView = null;
    }
}
