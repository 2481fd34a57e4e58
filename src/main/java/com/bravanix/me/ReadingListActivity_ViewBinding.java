/*
 * Finds the RecyclerView mine_base_recyler and the LinearLayout mine_empty_layout and assigns them
 * to ReadingListActivity's fields; unbind clears both fields.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReadingListActivity_ViewBinding implements Unbinder {
  private ReadingListActivity target;

  @UiThread
  public ReadingListActivity_ViewBinding(ReadingListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingListActivity_ViewBinding(ReadingListActivity target, View source) {
    this.target = target;

    target.baseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_base_recyler, "field 'baseRecyclerView'", RecyclerView.class);
    // Throws if mine_empty_layout is missing or not a LinearLayout, so the shared layout must
    // contain it.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.mine_empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerView = null;
    target.emptyLayout = null;
  }
}
