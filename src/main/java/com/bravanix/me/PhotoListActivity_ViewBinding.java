/*
 * Finds the RecyclerView mine_base_recyler and the TextView photos_count_tv and assigns them to
 * PhotoListActivity's fields; unbind clears both fields again.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoListActivity_ViewBinding implements Unbinder {
  private PhotoListActivity target;

  @UiThread
  public PhotoListActivity_ViewBinding(PhotoListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoListActivity_ViewBinding(PhotoListActivity target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.mine_base_recyler, "field 'mRecylerView'", RecyclerView.class);
    // Throws if photos_count_tv is absent or not a TextView, so every layout used here needs that
    // view.
    target.countTv = Utils.findRequiredViewAsType(source, R.id.photos_count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
    target.countTv = null;
  }
}
