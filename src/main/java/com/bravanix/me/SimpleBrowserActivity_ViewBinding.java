/*
 * Binds SimpleBrowserActivity's mWebView field to the web_view id from the core package's
 * resources, found under the window decor view unless another root is passed. unbind nulls the
 * field, and a second unbind throws IllegalStateException.
 */
package com.bravanix.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.CommonWebView;

public class SimpleBrowserActivity_ViewBinding implements Unbinder {
  private SimpleBrowserActivity target;

  @UiThread
  public SimpleBrowserActivity_ViewBinding(SimpleBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleBrowserActivity_ViewBinding(SimpleBrowserActivity target, View source) {
    this.target = target;

    // Throws if the window has no view with this id, or if that view is not a CommonWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, cn.com.jalvimex.biz.core.R.id.web_view, "field 'mWebView'", CommonWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
