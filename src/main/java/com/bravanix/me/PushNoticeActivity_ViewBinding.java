/*
 * Finds the RecyclerView with id mine_base_recyler and assigns it to
 * PushNoticeActivity.baseRecyclerView; unbind sets the field back to null.
 */
package com.bravanix.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PushNoticeActivity_ViewBinding implements Unbinder {
  private PushNoticeActivity target;

  @UiThread
  public PushNoticeActivity_ViewBinding(PushNoticeActivity target) {
    // Searches from the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNoticeActivity_ViewBinding(PushNoticeActivity target, View source) {
    this.target = target;

    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_base_recyler, "field 'baseRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushNoticeActivity target = this.target;
    // Nulling target on the first unbind makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
  }
}
