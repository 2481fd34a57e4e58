/*
 * Finds the image pager, two text views and the download and back image views under a root view,
 * stores the first three in the activity's fields, and sends clicks on the last two to the
 * activity's single onClick. The constructor does all lookups at once, so a missing or wrongly
 * typed view fails immediately. unbind undoes every step and works once per binding.
 */
package com.bravanix.detail.browser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jalvimex.biz.core.ui.widget.photoview.HackyViewPager;

import com.bravanix.detail.R;

public class ImageBrowseActivity_ViewBinding implements Unbinder {
  private ImageBrowseActivity target;

  private View downloadView;

  private View backView;

  @UiThread
  public ImageBrowseActivity_ViewBinding(ImageBrowseActivity target) {
    // The decor view is the lookup root, so the layout must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageBrowseActivity_ViewBinding(final ImageBrowseActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", HackyViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    target.tottleNum = Utils.findRequiredViewAsType(source, R.id.tv_tottle_num, "field 'tottleNum'", TextView.class);
    // Kept in fields only so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onClick'");
    downloadView = view;
    // Debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes a repeated unbind throw rather than run again.
    this.target = null;

    target.mPager = null;
    target.indicator = null;
    target.tottleNum = null;

    // The anonymous listeners capture target, so removing them releases the activity from these
    // views.
    downloadView.setOnClickListener(null);
    downloadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
