/*
 * Fills the activity's recycler field with the view found by id under a root view, and sets it
 * back to null on unbind. The one-argument constructor uses the window's decor view as that root.
 * A second unbind throws because the target was already cleared.
 */
package com.bravanix.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.home.R;

public class BookRecommendActivity_ViewBinding implements Unbinder {
  private BookRecommendActivity target;

  @UiThread
  public BookRecommendActivity_ViewBinding(BookRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookRecommendActivity_ViewBinding(BookRecommendActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
