/*
 * Fills the recycler field of NewsRecommendActivity from its id under a root view and clears it on
 * unbind.
 */
package com.bravanix.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.home.R;

public class NewsRecommendActivity_ViewBinding implements Unbinder {
  private NewsRecommendActivity target;

  @UiThread
  public NewsRecommendActivity_ViewBinding(NewsRecommendActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsRecommendActivity_ViewBinding(NewsRecommendActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRecommendActivity target = this.target;
    // unbind can run once; after target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
