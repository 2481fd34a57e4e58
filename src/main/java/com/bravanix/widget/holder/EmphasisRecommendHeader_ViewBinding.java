/*
 * Looks up the header's RecyclerView by id in the source view and stores it on the target. Unbind
 * drops the reference and may be called only once.
 */
package com.bravanix.widget.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class EmphasisRecommendHeader_ViewBinding implements Unbinder {
  private EmphasisRecommendHeader target;

  @UiThread
  public EmphasisRecommendHeader_ViewBinding(EmphasisRecommendHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmphasisRecommendHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
