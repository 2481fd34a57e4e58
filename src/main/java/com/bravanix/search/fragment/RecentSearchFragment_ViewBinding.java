/*
 * Binds the recycler field of RecentSearchFragment to the view with id search_home_recycler when
 * ButterKnife.bind runs, and clears the field again in unbind.
 */
package com.bravanix.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.search.R;

public class RecentSearchFragment_ViewBinding implements Unbinder {
  private RecentSearchFragment target;

  @UiThread
  public RecentSearchFragment_ViewBinding(RecentSearchFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.search_home_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentSearchFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
