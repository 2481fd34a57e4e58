/*
 * Binds EBookStoreItemFragment's rcv_bookStore field to the RecyclerView with id rcv_bookStore in
 * the inflated layout, and clears it on unbind. The lookup fails with a message naming the field
 * if the view is missing. A second unbind throws IllegalStateException.
 */
package com.bravanix.ebook.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.ebook.R;

public class EBookStoreItemFragment_ViewBinding implements Unbinder {
  private EBookStoreItemFragment target;

  @UiThread
  public EBookStoreItemFragment_ViewBinding(EBookStoreItemFragment target, View source) {
    this.target = target;

    target.rcv_bookStore = Utils.findRequiredViewAsType(source, R.id.rcv_bookStore, "field 'rcv_bookStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookStoreItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_bookStore = null;
  }
}
