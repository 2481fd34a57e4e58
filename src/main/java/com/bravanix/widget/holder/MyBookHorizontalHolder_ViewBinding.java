/*
 * Binds and releases the two views of MyBookHorizontalHolder. The constructor looks up the
 * recycler and the title row in the given root view and stores them in the holder's fields; unbind
 * clears them again. A second unbind call throws IllegalStateException, because target was already
 * set to null.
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

public class MyBookHorizontalHolder_ViewBinding implements Unbinder {
  private MyBookHorizontalHolder target;

  @UiThread
  public MyBookHorizontalHolder_ViewBinding(MyBookHorizontalHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing either view fails at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookHorizontalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.llTitle = null;
  }
}
