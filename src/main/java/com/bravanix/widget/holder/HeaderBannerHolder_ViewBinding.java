/*
 * Looks up the banner view, view stub and indicator by id in the source view and assigns them to
 * the holder's fields. Unbind nulls all three and throws if it is called a second time.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerView;
import com.bravanix.widget.R;

public class HeaderBannerHolder_ViewBinding implements Unbinder {
  private HeaderBannerHolder target;

  @UiThread
  public HeaderBannerHolder_ViewBinding(HeaderBannerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // without any one of these three views fails during construction.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'indicator'", BannerIndicatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.mBannerView = null;
    target.mViewStub = null;
    target.indicator = null;
  }
}
