/*
 * Looks up the feedback row's text view in the item view and assigns it to the holder; unbind
 * clears that reference and the stored target, and may run only once.
 */
package com.bravanix.me.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class FeedbackHolder_ViewBinding implements Unbinder {
  private FeedbackHolder target;

  @UiThread
  public FeedbackHolder_ViewBinding(FeedbackHolder target, View source) {
    this.target = target;

    target.mineOprationTv = Utils.findRequiredViewAsType(source, R.id.mine_item_operation_tv, "field 'mineOprationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineOprationTv = null;
  }
}
