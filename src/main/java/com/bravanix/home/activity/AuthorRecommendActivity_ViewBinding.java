/*
 * Fills the activity's two view fields with the views found by id under a root view, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as that root. unbind
 * can run once; a second call throws because the target is already null.
 */
package com.bravanix.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.home.R;
import com.bravanix.widget.widget.slidebar.MySlideBarView;

public class AuthorRecommendActivity_ViewBinding implements Unbinder {
  private AuthorRecommendActivity target;

  @UiThread
  public AuthorRecommendActivity_ViewBinding(AuthorRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorRecommendActivity_ViewBinding(AuthorRecommendActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type fails here, and the field name in the message
    // identifies it.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mySlideBarView = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'mySlideBarView'", MySlideBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mySlideBarView = null;
  }
}
