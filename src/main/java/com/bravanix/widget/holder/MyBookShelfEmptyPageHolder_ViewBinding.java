/*
 * Finds the empty page's single "go select" text view by id, assigns it to tvGoSelect, and nulls
 * it again in unbind. A missing or mistyped view fails here at bind time, and a second unbind
 * throws IllegalStateException.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class MyBookShelfEmptyPageHolder_ViewBinding implements Unbinder {
  private MyBookShelfEmptyPageHolder target;

  @UiThread
  public MyBookShelfEmptyPageHolder_ViewBinding(MyBookShelfEmptyPageHolder target, View source) {
    this.target = target;

    target.tvGoSelect = Utils.findRequiredViewAsType(source, R.id.tv_go_select, "field 'tvGoSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookShelfEmptyPageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoSelect = null;
  }
}
