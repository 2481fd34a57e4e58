/*
 * Fills the five view fields of MyBookShelfActivity by looking up each id under a root view and
 * casting it to the field's type, and sets them back to null on unbind.
 */
package com.bravanix.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.home.R;

public class MyBookShelfActivity_ViewBinding implements Unbinder {
  private MyBookShelfActivity target;

  @UiThread
  public MyBookShelfActivity_ViewBinding(MyBookShelfActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookShelfActivity_ViewBinding(MyBookShelfActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has a different type; the quoted
    // field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookShelfActivity target = this.target;
    // unbind can run once, because target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvManage = null;
    target.tvDelete = null;
    target.recycler = null;
  }
}
