/*
 * Binds the banner holder's two view fields to views in its layout by id and clears them again on
 * unbind. Each binding instance handles one holder and can be unbound only once.
 */
package com.bravanix.journal.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerView;
import com.bravanix.journal.R;

public class JournalBannerHolder_ViewBinding implements Unbinder {
  private JournalBannerHolder target;

  @UiThread
  public JournalBannerHolder_ViewBinding(JournalBannerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in that failure message.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'indicatorLayout'", BannerIndicatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalBannerHolder target = this.target;
    // A second unbind throws, since the target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.indicatorLayout = null;
  }
}
