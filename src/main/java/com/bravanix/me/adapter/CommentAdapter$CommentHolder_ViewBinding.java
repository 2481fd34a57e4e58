/*
 * Looks up the eleven views of a comment row inside a CommentHolder's item view and assigns them
 * to its fields, then nulls the same eleven on unbind. Every lookup is required and type-checked,
 * so a missing id or a view of the wrong class fails when the holder is built rather than later in
 * bindView. Two of the fields are MoreTextView and the rest are platform views.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;
import com.bravanix.me.widget.MoreTextView;

public class CommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentHolder target;

  @UiThread
  public CommentAdapter$CommentHolder_ViewBinding(CommentAdapter.CommentHolder target,
      View source) {
    this.target = target;

    target.commentDateTv = Utils.findRequiredViewAsType(source, R.id.comment_item_date_tv, "field 'commentDateTv'", TextView.class);
    target.commentCreatorTv = Utils.findRequiredViewAsType(source, R.id.comment_item_creator_tv, "field 'commentCreatorTv'", TextView.class);
    target.commentObjectTv = Utils.findRequiredViewAsType(source, R.id.comment_item_object_tv, "field 'commentObjectTv'", TextView.class);
    // The creator's own text has to be a MoreTextView, because CommentAdapter calls its setText
    // with a position and its setCommentListener.
    target.commentContentTv = Utils.findRequiredViewAsType(source, R.id.comment_item_creator_content_tv, "field 'commentContentTv'", MoreTextView.class);
    target.commentTitleTv = Utils.findRequiredViewAsType(source, R.id.comment_item_other_content_tv, "field 'commentTitleTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.comment_item_user_layout, "field 'contentLayout'", LinearLayout.class);
    target.commentUserTv = Utils.findRequiredViewAsType(source, R.id.comment_item_user_tv, "field 'commentUserTv'", TextView.class);
    // The quoted parent or liked comment also goes through MoreTextView.setText with a position.
    target.commentUserContentTv = Utils.findRequiredViewAsType(source, R.id.comment_item_content_tv, "field 'commentUserContentTv'", MoreTextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.comment_item_arrow_img, "field 'arrowImg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.comment_item_other_content_layout, "field 'titleLayout'", RelativeLayout.class);
    target.contentDeletedTv = Utils.findRequiredViewAsType(source, R.id.comment_item_content_deleted_tv, "field 'contentDeletedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is nulled; a second unbind
    // finds null and throws.
    CommentAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentDateTv = null;
    target.commentCreatorTv = null;
    target.commentObjectTv = null;
    target.commentContentTv = null;
    target.commentTitleTv = null;
    target.contentLayout = null;
    target.commentUserTv = null;
    target.commentUserContentTv = null;
    target.arrowImg = null;
    target.titleLayout = null;
    target.contentDeletedTv = null;
  }
}
