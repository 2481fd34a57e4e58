/*
 * Binds the six view fields of a RecommendVideoItemHolder to children of the given root view and
 * clears them again in unbind. Utils.findRequiredViewAsType throws if an id is missing from the
 * layout or has the wrong view type, so the layout must contain all six ids. unbind nulls the
 * fields and the holder reference.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.widget.R;

public class RecommendVideoItemHolder_ViewBinding implements Unbinder {
  private RecommendVideoItemHolder target;

  @UiThread
  public RecommendVideoItemHolder_ViewBinding(RecommendVideoItemHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.llDuration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
    target.flRatio = Utils.findRequiredViewAsType(source, R.id.fl_ratio, "field 'flRatio'", RatioFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideoItemHolder target = this.target;
    // A second unbind fails here because the first call already set target to null, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvOther = null;
    target.tvDuration = null;
    target.llDuration = null;
    target.flRatio = null;
  }
}
