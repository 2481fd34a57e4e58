/*
 * Binds the activity's recycler field to the view with id R.id.recycler and clears it again in
 * unbind. The one-argument constructor searches from the window's decor view, so it needs the
 * activity's content view to be set already.
 */
package com.bravanix.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.home.R;

public class VideoRecommendActivity_ViewBinding implements Unbinder {
  private VideoRecommendActivity activity;

  @UiThread
  public VideoRecommendActivity_ViewBinding(VideoRecommendActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecommendActivity_ViewBinding(VideoRecommendActivity activity, View source) {
    this.activity = activity;

    activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecommendActivity target = activity;
    // A second unbind call fails here, because the first call already set the activity reference
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.recycler = null;
  }
}
