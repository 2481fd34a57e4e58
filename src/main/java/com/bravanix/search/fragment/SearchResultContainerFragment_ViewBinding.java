/*
 * Binds the mTabLayout and mViewPager fields of SearchResultContainerFragment to the views with
 * ids tab_layout and view_pager when ButterKnife.bind runs, and clears both fields in unbind.
 */
package com.bravanix.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.search.R;
import com.selrovel.core.ui.widget.CompatViewPager;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class SearchResultContainerFragment_ViewBinding implements Unbinder {
  private SearchResultContainerFragment target;

  @UiThread
  public SearchResultContainerFragment_ViewBinding(SearchResultContainerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // onViewCreated can use both fields without null checks.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CompatViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
