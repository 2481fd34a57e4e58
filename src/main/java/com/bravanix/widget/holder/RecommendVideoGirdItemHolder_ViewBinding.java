/*
 * Connects a RecommendVideoGirdItemHolder to its seven views. The constructor finds each view by
 * id in the source view, checks its type and assigns the matching field, and unbind sets them all
 * back to null.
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

public class RecommendVideoGirdItemHolder_ViewBinding implements Unbinder {
  private RecommendVideoGirdItemHolder target;

  @UiThread
  public RecommendVideoGirdItemHolder_ViewBinding(RecommendVideoGirdItemHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class raises an error that names the field given in the
    // quoted string.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.llDuration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
    target.flRatio = Utils.findRequiredViewAsType(source, R.id.fl_ratio, "field 'flRatio'", RatioFrameLayout.class);
    target.tv_superTitle = Utils.findRequiredViewAsType(source, R.id.tv_superTitle, "field 'tv_superTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideoGirdItemHolder target = this.target;
    // Throws on a second unbind because the first call cleared target; the holder's fields are
    // nulled only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvOther = null;
    target.tvDuration = null;
    target.llDuration = null;
    target.flRatio = null;
    target.tv_superTitle = null;
  }
}
