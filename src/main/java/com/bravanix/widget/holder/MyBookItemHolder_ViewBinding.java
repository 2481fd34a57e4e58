/*
 * Connects MyBookItemHolder's five view fields to views found by id in the given root, and clears
 * them on unbind. Each lookup fails at once if the view is missing or has another type. A second
 * unbind call throws IllegalStateException, because target is nulled on the first call.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.widget.R;

public class MyBookItemHolder_ViewBinding implements Unbinder {
  private MyBookItemHolder target;

  @UiThread
  public MyBookItemHolder_ViewBinding(MyBookItemHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The ratio frame is looked up as RatioFrameLayout, so the view at fl_ratio must be of that
    // class or a subclass.
    target.flRatio = Utils.findRequiredViewAsType(source, R.id.fl_ratio, "field 'flRatio'", RatioFrameLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the check above
    // instead of touching the holder again.
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.flRatio = null;
    target.tvOther = null;
    target.tvTag = null;
  }
}
