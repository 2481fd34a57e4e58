/*
 * Finds the ratio frame by id in the source view and stores it on the holder. Unbind clears it,
 * and a second unbind throws.
 */
package com.bravanix.widget.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.widget.R;

public class MyBookAddHolder_ViewBinding implements Unbinder {
  private MyBookAddHolder target;

  @UiThread
  public MyBookAddHolder_ViewBinding(MyBookAddHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RatioFrameLayout.
    target.flRatio = Utils.findRequiredViewAsType(source, R.id.fl_ratio, "field 'flRatio'", RatioFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookAddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRatio = null;
  }
}
