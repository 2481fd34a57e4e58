/*
 * Binds HomeFragment's two view fields to views found in the given source view and clears them on
 * unbind. ButterKnife.bind(this, view) in HomeFragment reaches the constructor, which fails if
 * either id is missing or has the wrong type.
 */
package com.bravanix.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.home.R;
import com.bravanix.widget.widget.HarvestMainHeader;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.harvestHeader = Utils.findRequiredViewAsType(source, R.id.harvest_header, "field 'harvestHeader'", HarvestMainHeader.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.harvestHeader = null;
    target.recycler = null;
  }
}
