/*
 * Connects a RecommendVideoGridHolder to its four views by looking each one up by id in the source
 * view and assigning the matching field, and clears those fields in unbind.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.widget.R;

public class RecommendVideoGridHolder_ViewBinding implements Unbinder {
  private RecommendVideoGridHolder target;

  @UiThread
  public RecommendVideoGridHolder_ViewBinding(RecommendVideoGridHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is missing or has the
    // wrong class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ll_parent = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideoGridHolder target = this.target;
    // Once a first unbind has cleared target, any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvRecommendTitle = null;
    target.rlTitle = null;
    target.ll_parent = null;
  }
}
