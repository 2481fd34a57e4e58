/*
 * Connects a DailyVideoProgressControllerView to twelve child views from its layout: the
 * constructor finds each one by id inside a source view and assigns it to the matching field, and
 * unbind sets every one of those fields back to null. It can be unbound only once.
 */
package zjol.com.cn.player.manager.normal.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.player.R;

public class DailyVideoProgressControllerView_ViewBinding implements Unbinder {
  private DailyVideoProgressControllerView target;

  @UiThread
  public DailyVideoProgressControllerView_ViewBinding(DailyVideoProgressControllerView target) {
    // The one-argument form searches the target view itself, where the layout was inflated.
    this(target, target);
  }

  @UiThread
  public DailyVideoProgressControllerView_ViewBinding(DailyVideoProgressControllerView target,
      View source) {
    this.target = target;

    // With ButterKnife's findRequiredViewAsType, a missing id or a view of the wrong class fails
    // at once. The quoted field name is used in that error message. Each of these fields is
    // therefore non-null after binding.
    target.playerProgressBarFullContainer = Utils.findRequiredViewAsType(source, R.id.player_progress_bar_full_container, "field 'playerProgressBarFullContainer'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.player_seek_bar_full, "field 'seekBar'", SeekBar.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvPosition'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.bottomProgressBar = Utils.findRequiredViewAsType(source, R.id.player_bottom_progress_bar, "field 'bottomProgressBar'", ProgressBar.class);
    target.ivSpread = Utils.findRequiredViewAsType(source, R.id.iv_spread, "field 'ivSpread'", ImageView.class);
    target.llBuffering = Utils.findRequiredViewAsType(source, R.id.ll_buffering, "field 'llBuffering'", LinearLayout.class);
    target.ivRect = Utils.findRequiredViewAsType(source, R.id.iv_rect, "field 'ivRect'", ImageView.class);
    target.flShadow = Utils.findRequiredViewAsType(source, R.id.fl_shadow, "field 'flShadow'", FrameLayout.class);
    target.cbPlay = Utils.findRequiredViewAsType(source, R.id.cb_play, "field 'cbPlay'", ImageView.class);
    target.flPlay = Utils.findRequiredViewAsType(source, R.id.fl_play, "field 'flPlay'", FrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyVideoProgressControllerView target = this.target;
    // Since this.target is cleared right after this check, calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any controller method that touches these views would fail on a null field, so
    // unbind belongs at the end of the view's use.
    target.playerProgressBarFullContainer = null;
    target.seekBar = null;
    target.tvPosition = null;
    target.tvDuration = null;
    target.bottomProgressBar = null;
    target.ivSpread = null;
    target.llBuffering = null;
    target.ivRect = null;
    target.flShadow = null;
    target.cbPlay = null;
    target.flPlay = null;
    target.loadingView = null;
  }
}
