/*
 * Binds SimpleBanner's banner and indicator fields to the views with matching ids in a source
 * view. Each lookup fails with an exception that names the field when the view is missing or has
 * the wrong type. unbind clears both fields and throws IllegalStateException when called a second
 * time.
 */
package cn.com.jalvimex.biz.core.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.R;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerView;

public class SimpleBanner_ViewBinding implements Unbinder {
  private SimpleBanner target;

  @UiThread
  public SimpleBanner_ViewBinding(SimpleBanner target) {
    // The one-argument form looks up the views among the banner's own children.
    this(target, target);
  }

  @UiThread
  public SimpleBanner_ViewBinding(SimpleBanner target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mIndicatorLayout'", BannerIndicatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mIndicatorLayout = null;
  }
}
