/*
 * Connects a RecommendNewsViewPagerHolder to its views. The constructor looks up each view by id
 * in the given root and stores it in the matching holder field, and unbind clears those fields
 * again.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravanix.widget.R;

public class RecommendNewsViewPagerHolder_ViewBinding implements Unbinder {
  private RecommendNewsViewPagerHolder target;

  @UiThread
  public RecommendNewsViewPagerHolder_ViewBinding(RecommendNewsViewPagerHolder target,
      View source) {
    this.target = target;

    // Each lookup is required; the quoted field name appears in the error raised when the id is
    // missing or the view has another type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_parent = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendNewsViewPagerHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ll_parent = null;
  }
}
