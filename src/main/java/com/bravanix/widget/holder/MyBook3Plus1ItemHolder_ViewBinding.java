/*
 * Finds the cover, name, ratio frame, other and tag views by id in the source view and stores them
 * on the holder. Unbind clears all five and may run only once.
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

public class MyBook3Plus1ItemHolder_ViewBinding implements Unbinder {
  private MyBook3Plus1ItemHolder target;

  @UiThread
  public MyBook3Plus1ItemHolder_ViewBinding(MyBook3Plus1ItemHolder target, View source) {
    this.target = target;

    // Each call throws when the id is missing or the view's class differs from the one given, and
    // the error message names the field.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flRatio = Utils.findRequiredViewAsType(source, R.id.fl_ratio, "field 'flRatio'", RatioFrameLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBook3Plus1ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the exception above.
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.flRatio = null;
    target.tvOther = null;
    target.tvTag = null;
  }
}
