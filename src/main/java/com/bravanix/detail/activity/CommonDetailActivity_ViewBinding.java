/*
 * Wires CommonDetailActivity's six view fields to views found by id under the window's decor view.
 * It also attaches debounced click listeners that call onBack on the back button and onShare on
 * the share button. Each lookup fails if its view is missing. unbind may run once; it nulls the
 * fields and removes both listeners.
 */
package com.bravanix.detail.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.CommonWebView;
import com.bravanix.detail.R;

public class CommonDetailActivity_ViewBinding implements Unbinder {
  private CommonDetailActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2312;

  /**
   * Kept so that unbind can remove the share button's click listener.
   */
  private View view2314;

  @UiThread
  public CommonDetailActivity_ViewBinding(CommonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDetailActivity_ViewBinding(final CommonDetailActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.detail_container, "field 'mContainer'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CommonWebView.class);
    target.mEmptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'mEmptyContainer'", FrameLayout.class);
    target.tvTopBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_bar_title, "field 'tvTopBarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    View view;
    // The lookup runs at bind time, before the view stub is inflated, so the back button inside
    // the stub's layout is a different view. showTopBar sets that button's listener itself.
    view = Utils.findRequiredView(source, R.id.iv_top_bar_back, "method 'onBack'");
    view2312 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one, in addition
    // to ThrottleGuard inside onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_bar_share, "method 'onShare'");
    view2314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDetailActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mWebView = null;
    target.mEmptyContainer = null;
    target.tvTopBarTitle = null;
    target.progressBar = null;
    target.viewStub = null;

    view2312.setOnClickListener(null);
    view2312 = null;
    view2314.setOnClickListener(null);
    view2314 = null;
  }
}
