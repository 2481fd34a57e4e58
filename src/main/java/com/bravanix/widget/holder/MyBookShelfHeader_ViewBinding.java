/*
 * Assigns MyBookShelfHeader's recycler, "all" link and shadow view from the given root, and clears
 * them in unbind. The shadow view is found with findRequiredView and no type check, because its
 * field is a plain View. A missing view fails at bind time, and a second unbind call throws
 * IllegalStateException.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class MyBookShelfHeader_ViewBinding implements Unbinder {
  private MyBookShelfHeader target;

  @UiThread
  public MyBookShelfHeader_ViewBinding(MyBookShelfHeader target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.viewShadowBg = Utils.findRequiredView(source, R.id.view_shadow_bg, "field 'viewShadowBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookShelfHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.llAll = null;
    target.viewShadowBg = null;
  }
}
