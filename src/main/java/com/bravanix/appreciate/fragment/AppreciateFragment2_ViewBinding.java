/*
 * Binds the fragment's ab_banner AppBarLayout from the inflated view in the constructor and sets
 * it back to null in unbind. Because unbind nulls target first, a second call throws
 * IllegalStateException.
 */
package com.bravanix.appreciate.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bravanix.appreciate.R;

public class AppreciateFragment2_ViewBinding implements Unbinder {
  private AppreciateFragment2 target;

  @UiThread
  public AppreciateFragment2_ViewBinding(AppreciateFragment2 target, View source) {
    this.target = target;

    target.ab_banner = Utils.findRequiredViewAsType(source, R.id.ab_banner, "field 'ab_banner'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppreciateFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ab_banner = null;
  }
}
