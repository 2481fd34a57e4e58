/*
 * Finds the system message picture view by id and stores it in the holder; unbind clears that
 * field and the target and throws if bindings were already cleared.
 */
package com.bravanix.me.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class SystemInnerHolder_ViewBinding implements Unbinder {
  private SystemInnerHolder target;

  @UiThread
  public SystemInnerHolder_ViewBinding(SystemInnerHolder target, View source) {
    this.target = target;

    target.innerImg = Utils.findRequiredViewAsType(source, R.id.systemmessage_item_inner_img, "field 'innerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemInnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.innerImg = null;
  }
}
