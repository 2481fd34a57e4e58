/*
 * ButterKnife binding for AboutActivity that injects its four views: the version text, the QR
 * image, the URL text and the logo. No click handlers are wired here, because the logo's
 * long-press listener is set in code. unbind nulls the four fields and can run only once.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, so the layout must
    // define all four.
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.about_version_tv, "field 'versionTv'", TextView.class);
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.about_code_img, "field 'codeImg'", ImageView.class);
    target.uriTv = Utils.findRequiredViewAsType(source, R.id.about_contributionuri_tv, "field 'uriTv'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Calling unbind again throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTv = null;
    target.codeImg = null;
    target.uriTv = null;
    target.ivLogo = null;
  }
}
