/*
 * Connects CommentTitleHolder's write and count labels to views found by id in a source view, and
 * clears them on unbind.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.detail.R;

public class CommentTitleHolder_ViewBinding implements Unbinder {
  private CommentTitleHolder target;

  @UiThread
  public CommentTitleHolder_ViewBinding(CommentTitleHolder target, View source) {
    this.target = target;

    // Must complete before the holder attaches its click listener, which is why the holder calls
    // ButterKnife.bind first.
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentTitleHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWriteComment = null;
    target.tvCommentCount = null;
  }
}
