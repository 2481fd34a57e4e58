/*
 * Assigns RecommendAuthorHorizontalHolder's recycler, title row, title text and parent container
 * from the given root view, and clears all four in unbind. The container is found with
 * findRequiredView because its field is a plain View; the other three are type-checked. A missing
 * view fails at construction, and a second unbind call throws IllegalStateException.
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

public class RecommendAuthorHorizontalHolder_ViewBinding implements Unbinder {
  private RecommendAuthorHorizontalHolder target;

  @UiThread
  public RecommendAuthorHorizontalHolder_ViewBinding(RecommendAuthorHorizontalHolder target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    // The field name ll_parent appears as written in the error message that findRequiredView
    // reports when the view is missing.
    target.ll_parent = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAuthorHorizontalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.rlTitle = null;
    target.tvRecommendTitle = null;
    target.ll_parent = null;
  }
}
