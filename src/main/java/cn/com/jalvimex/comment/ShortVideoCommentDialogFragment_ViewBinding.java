/*
 * Binds ShortVideoCommentDialogFragment's views to its fields. It wires the bottom bar to
 * onInputComment and the close icon to onClose. unbind nulls those fields and removes both
 * listeners. Each binding object can be unbound once.
 */
package cn.com.jalvimex.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShortVideoCommentDialogFragment_ViewBinding implements Unbinder {
  private ShortVideoCommentDialogFragment target;

  /**
   * Bottom bar view, kept only so unbind can remove its click listener.
   */
  private View view1;

  /**
   * Close icon view, kept for the same reason.
   */
  private View view2;

  @UiThread
  public ShortVideoCommentDialogFragment_ViewBinding(ShortVideoCommentDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the bottomContainer field and the onInputComment click.
    view = Utils.findRequiredView(source, R.id.bottom_container, "field 'bottomContainer' and method 'onInputComment'");
    target.bottomContainer = Utils.castView(view, R.id.bottom_container, "field 'bottomContainer'", RelativeLayout.class);
    view1 = view;
    // Taps in quick succession are debounced before reaching onInputComment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputComment();
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // One lookup serves both the ivClose field and the onClose click.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoCommentDialogFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.bottomContainer = null;
    target.tvCommentNum = null;
    target.ivClose = null;
    target.container = null;
    target.rlComment = null;

    // The listeners are removed so the views no longer call into the fragment.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
