/*
 * Connects EBookStoreActivity's three view fields to views found by id, by default inside the
 * window's decor view. Each lookup is required, so a missing or wrongly typed view fails at bind
 * time rather than later.
 */
package com.bravanix.ebook.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.ebook.R;

import zjol.com.cn.tab_layout.SlidingTabLayout;

public class EBookStoreActivity_ViewBinding implements Unbinder {
  private EBookStoreActivity target;

  @UiThread
  public EBookStoreActivity_ViewBinding(EBookStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EBookStoreActivity_ViewBinding(EBookStoreActivity target, View source) {
    this.target = target;

    target.tab_category = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tab_category'", SlidingTabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookStoreActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws, and the
    // activity's fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_category = null;
    target.vp_content = null;
    target.ll_empty = null;
  }
}
