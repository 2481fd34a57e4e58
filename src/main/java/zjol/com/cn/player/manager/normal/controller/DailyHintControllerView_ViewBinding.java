/*
 * Binding class that fills the view fields of DailyHintControllerView by looking up each id in a
 * source view and casting it to the field's type, and clears those fields again on unbind. The
 * one-argument constructor uses the target as its own source, which fits a layout inflated into
 * the view itself. Required-view lookups fail at bind time if an id is missing or has the wrong
 * type, and the field name given in each call is used in that error.
 */
package zjol.com.cn.player.manager.normal.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.player.R;

public class DailyHintControllerView_ViewBinding implements Unbinder {
  private DailyHintControllerView target;

  @UiThread
  public DailyHintControllerView_ViewBinding(DailyHintControllerView target) {
    // The view is both the target and the hierarchy that is searched.
    this(target, target);
  }

  @UiThread
  public DailyHintControllerView_ViewBinding(DailyHintControllerView target, View source) {
    this.target = target;

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.llNetWifi = Utils.findRequiredViewAsType(source, R.id.ll_net_wifi, "field 'llNetWifi'", RelativeLayout.class);
    target.rlNetMobile = Utils.findRequiredViewAsType(source, R.id.rl_net_mobile, "field 'rlNetMobile'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.tvNetMobile = Utils.findRequiredViewAsType(source, R.id.tv_net_mobile, "field 'tvNetMobile'", TextView.class);
    // The shadow is kept as a plain View, so no cast type is given.
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyHintControllerView target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's hold on the bound views.
    target.ivPlay = null;
    target.ivCover = null;
    target.llNetWifi = null;
    target.rlNetMobile = null;
    target.tvHint = null;
    target.llReplay = null;
    target.llShare = null;
    target.llEnd = null;
    target.tvLiveStatus = null;
    target.llError = null;
    target.tvNetMobile = null;
    target.viewShadow = null;
  }
}
