/*
 * Binds the two HeaderBannerHolder fields to views found by id in a source view, and clears them
 * again on unbind. The lookup helper requires each view to exist with the given type. unbind may
 * run only once, because it nulls its target and throws on a second call.
 */
package com.bravanix.appreciate.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerView;
import com.bravanix.appreciate.R;

public class HeaderBannerHolder_ViewBinding implements Unbinder {
  private HeaderBannerHolder target;

  @UiThread
  public HeaderBannerHolder_ViewBinding(HeaderBannerHolder target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", BannerView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicatorLayout, "field 'indicatorLayout'", BannerIndicatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.indicatorLayout = null;
  }
}
