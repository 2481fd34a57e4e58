/*
 * Binds ForbidCommentDialog's views to its fields and connects the close button to onClose. unbind
 * undoes this. Each binding object can be unbound once.
 */
package cn.com.jalvimex.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForbidCommentDialog_ViewBinding implements Unbinder {
  private ForbidCommentDialog target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view1;

  @UiThread
  public ForbidCommentDialog_ViewBinding(ForbidCommentDialog target, View source) {
    this.target = target;

    View view;
    target.mJumpFeedback = Utils.findRequiredViewAsType(source, R.id.forbid_jump_feedback, "field 'mJumpFeedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
    view1 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before
    // forwarding to onClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForbidCommentDialog target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJumpFeedback = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
