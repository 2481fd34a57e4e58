/*
 * Finds the general row's label and dot views by id and assigns them to the holder, then on unbind
 * nulls both fields and its target so the holder stops referring to the views.
 */
package com.bravanix.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class MineGeneralHolder_ViewBinding implements Unbinder {
  private MineGeneralHolder target;

  @UiThread
  public MineGeneralHolder_ViewBinding(MineGeneralHolder target, View source) {
    this.target = target;

    target.mineOprationTv = Utils.findRequiredViewAsType(source, R.id.mine_item_operation_tv, "field 'mineOprationTv'", TextView.class);
    // The dot must be an ImageView in the layout, or this lookup fails with an exception naming
    // dotImg.
    target.dotImg = Utils.findRequiredViewAsType(source, R.id.mine_item_dot_img, "field 'dotImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGeneralHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineOprationTv = null;
    target.dotImg = null;
  }
}
