/*
 * Binds SystemMessageActivity's baseRecyclerView to the mine_base_recyler view, found under the
 * window decor view unless another root is passed. It throws if the view is missing or is not a
 * RecyclerView. unbind nulls the field and throws IllegalStateException if called a second time.
 */
package com.bravanix.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_base_recyler, "field 'baseRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the activity's reference to the list view.
    target.baseRecyclerView = null;
  }
}
