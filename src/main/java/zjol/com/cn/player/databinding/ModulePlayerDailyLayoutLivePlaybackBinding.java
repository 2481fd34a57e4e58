/*
 * Binds the module_player_daily_layout_live_playback layout to a RelativeLayout root plus eleven
 * typed child references. It shares ten of its ids and field types with the hint binding in this
 * package, but has iv_play in place of cb_play and fl_play, so the two bindings cannot stand in
 * for each other. Entry is through inflate or bind. bind alone calls the private constructor, and
 * does so only after every child lookup succeeds.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zjol.com.cn.player.R;

public final class ModulePlayerDailyLayoutLivePlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivSpread;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ProgressBar playerBottomProgressBar;

  @NonNull
  public final LinearLayout playerProgressBarFullContainer;

  @NonNull
  public final SeekBar playerSeekBarFull;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  private ModulePlayerDailyLayoutLivePlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShadow, @NonNull ImageView ivPlay, @NonNull ImageView ivRect,
      @NonNull ImageView ivSpread, @NonNull LinearLayout llBuffering,
      @NonNull ImageView loadingView, @NonNull ProgressBar playerBottomProgressBar,
      @NonNull LinearLayout playerProgressBarFullContainer,
      @NonNull SeekBar playerSeekBarFull, @NonNull TextView tvDuration,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.ivPlay = ivPlay;
    this.ivRect = ivRect;
    this.ivSpread = ivSpread;
    this.llBuffering = llBuffering;
    this.loadingView = loadingView;
    this.playerBottomProgressBar = playerBottomProgressBar;
    this.playerProgressBarFullContainer = playerProgressBarFullContainer;
    this.playerSeekBarFull = playerSeekBarFull;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ModulePlayerDailyLayoutLivePlaybackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerDailyLayoutLivePlaybackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, the inflater would
    // return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.module_player_daily_layout_live_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerDailyLayoutLivePlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run from fl_shadow first to tv_progress last. Say player_seek_bar_full is missing:
    // eight lookups succeed, id becomes R.id.player_seek_bar_full, the break skips tv_duration and
    // tv_progress, and the message names player_seek_bar_full.
    missingId: {
      id = R.id.fl_shadow;
      FrameLayout flShadow = rootView.findViewById(id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = rootView.findViewById(id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.iv_spread;
      ImageView ivSpread = rootView.findViewById(id);
      if (ivSpread == null) {
        break missingId;
      }

      id = R.id.ll_buffering;
      LinearLayout llBuffering = rootView.findViewById(id);
      if (llBuffering == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.player_bottom_progress_bar;
      ProgressBar playerBottomProgressBar = rootView.findViewById(id);
      if (playerBottomProgressBar == null) {
        break missingId;
      }

      id = R.id.player_progress_bar_full_container;
      LinearLayout playerProgressBarFullContainer = rootView.findViewById(id);
      if (playerProgressBarFullContainer == null) {
        break missingId;
      }

      id = R.id.player_seek_bar_full;
      SeekBar playerSeekBarFull = rootView.findViewById(id);
      if (playerSeekBarFull == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Only reached once all eleven children are non-null. The RelativeLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new ModulePlayerDailyLayoutLivePlaybackBinding((RelativeLayout) rootView, flShadow,
          ivPlay, ivRect, ivSpread, llBuffering, loadingView, playerBottomProgressBar,
          playerProgressBarFullContainer, playerSeekBarFull, tvDuration, tvProgress);
    }
    // Throwing here means bind never returns null or a partial binding. Callers that want to
    // tolerate a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
