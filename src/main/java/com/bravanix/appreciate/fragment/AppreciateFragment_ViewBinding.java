/*
 * Binds the fragment's rcv_appreciate RecyclerView from the inflated view and clears it in unbind.
 * Calling unbind twice throws IllegalStateException, because target is already null.
 */
package com.bravanix.appreciate.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.appreciate.R;

public class AppreciateFragment_ViewBinding implements Unbinder {
  private AppreciateFragment target;

  @UiThread
  public AppreciateFragment_ViewBinding(AppreciateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no view with this id.
    target.rcv_appreciate = Utils.findRequiredViewAsType(source, R.id.rcv_appreciate, "field 'rcv_appreciate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_appreciate = null;
  }
}
