/*
 * Assigns LandFullScreenProgressView's annotated fields from views in its inflated layout, and
 * clears them again on unbind. Each field is looked up by resource id and cast to its declared
 * type. If an id is missing or has the wrong type, Utils.findRequiredViewAsType throws, naming the
 * field in the message. The instance holds the target until unbind, which may be called only once.
 */
package zjol.com.cn.player.manager.fullscreen.land;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.player.R;

public class LandFullScreenProgressView_ViewBinding implements Unbinder {
  private LandFullScreenProgressView target;

  @UiThread
  public LandFullScreenProgressView_ViewBinding(LandFullScreenProgressView target) {
    this(target, target);
  }

  @UiThread
  public LandFullScreenProgressView_ViewBinding(LandFullScreenProgressView target, View source) {
    this.target = target;

    target.playerProgressBarFullContainer = Utils.findRequiredViewAsType(source, R.id.player_progress_bar_full_container, "field 'playerProgressBarFullContainer'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.player_seek_bar_full, "field 'seekBar'", SeekBar.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvPosition'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.bottomProgressBar = Utils.findRequiredViewAsType(source, R.id.player_bottom_progress_bar, "field 'bottomProgressBar'", ProgressBar.class);
    target.llBuffering = Utils.findRequiredViewAsType(source, R.id.ll_buffering, "field 'llBuffering'", LinearLayout.class);
    target.ivRect = Utils.findRequiredViewAsType(source, R.id.iv_rect, "field 'ivRect'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.flShadow = Utils.findRequiredViewAsType(source, R.id.fl_shadow, "field 'flShadow'", FrameLayout.class);
    target.cbPlay = Utils.findRequiredViewAsType(source, R.id.cb_play, "field 'cbPlay'", ImageView.class);
    target.flPlay = Utils.findRequiredViewAsType(source, R.id.fl_play, "field 'flPlay'", FrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandFullScreenProgressView target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled. After this, any view method that
    // touches these fields, such as hideAll, throws NullPointerException.
    this.target = null;

    target.playerProgressBarFullContainer = null;
    target.seekBar = null;
    target.tvPosition = null;
    target.tvDuration = null;
    target.bottomProgressBar = null;
    target.llBuffering = null;
    target.ivRect = null;
    target.llTop = null;
    target.ivBack = null;
    target.flShadow = null;
    target.cbPlay = null;
    target.flPlay = null;
    target.loadingView = null;
    target.tvTitle = null;
  }
}
