/*
 * Finds the actionbar entry's image and text views by id, checks their types and stores them in
 * the holder; unbind drops both references and the target.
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

public class MineActionbarHolder_ViewBinding implements Unbinder {
  private MineActionbarHolder target;

  @UiThread
  public MineActionbarHolder_ViewBinding(MineActionbarHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception that names the field.
    target.mineMainitemImg = Utils.findRequiredViewAsType(source, R.id.mine_mainitem_img, "field 'mineMainitemImg'", ImageView.class);
    target.mineMainitemTv = Utils.findRequiredViewAsType(source, R.id.mine_mainitem_tv, "field 'mineMainitemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActionbarHolder target = this.target;
    // Guards against unbinding twice, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMainitemImg = null;
    target.mineMainitemTv = null;
  }
}
