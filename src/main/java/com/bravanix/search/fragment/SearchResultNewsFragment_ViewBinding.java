/*
 * Fills the fragment's recycler field from the inflated view and clears it again on unbind; unbind
 * works once, and a second call throws IllegalStateException.
 */
package com.bravanix.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.search.R;

public class SearchResultNewsFragment_ViewBinding implements Unbinder {
  private SearchResultNewsFragment target;

  @UiThread
  public SearchResultNewsFragment_ViewBinding(SearchResultNewsFragment target, View source) {
    this.target = target;

    // Throws if R.id.recycler is missing or is not a RecyclerView, naming the field in the
    // message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
