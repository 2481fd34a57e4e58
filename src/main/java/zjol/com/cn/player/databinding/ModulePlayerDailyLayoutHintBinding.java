/*
 * Binds the module_player_daily_layout_hint layout, giving typed, final access to its
 * RelativeLayout root and twelve child views: four image views, two frame and two linear layouts,
 * a ProgressBar, a SeekBar and two TextViews. Both inflate overloads end in bind, and bind is the
 * sole caller of the private constructor, so every instance has all twelve fields non-null. bind
 * checks the ids one after another and stops at the first one findViewById cannot resolve,
 * throwing a NullPointerException that names it. Nothing is cached: each inflate call produces a
 * new view tree and a new binding.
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

public final class ModulePlayerDailyLayoutHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbPlay;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flShadow;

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

  private ModulePlayerDailyLayoutHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbPlay,
      @NonNull FrameLayout flPlay, @NonNull FrameLayout flShadow, @NonNull ImageView ivRect,
      @NonNull ImageView ivSpread, @NonNull LinearLayout llBuffering,
      @NonNull ImageView loadingView, @NonNull ProgressBar playerBottomProgressBar,
      @NonNull LinearLayout playerProgressBarFullContainer,
      @NonNull SeekBar playerSeekBarFull, @NonNull TextView tvDuration,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cbPlay = cbPlay;
    this.flPlay = flPlay;
    this.flShadow = flShadow;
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

  @NonNull
  public static ModulePlayerDailyLayoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerDailyLayoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent lets the parent's type decide the
    // root's layout params, while keeping control over whether and when addView runs.
    View root = inflater.inflate(R.layout.module_player_daily_layout_hint, parent, false);
    // addView appends the root as the parent's last child. A true flag with a null parent throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerDailyLayoutHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order, and id is overwritten before each one, so on a break it
    // holds the one that failed. For example, if ll_buffering is absent, the first five lookups
    // succeed, id equals R.id.ll_buffering, and the remaining six ids are never searched.
    missingId: {
      id = R.id.cb_play;
      ImageView cbPlay = rootView.findViewById(id);
      if (cbPlay == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = rootView.findViewById(id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.fl_shadow;
      FrameLayout flShadow = rootView.findViewById(id);
      if (flShadow == null) {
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

      // rootView is cast to RelativeLayout; a root of any other class throws ClassCastException
      // instead of returning.
      return new ModulePlayerDailyLayoutHintBinding((RelativeLayout) rootView,
          cbPlay, flPlay, flShadow, ivRect, ivSpread, llBuffering, loadingView,
          playerBottomProgressBar, playerProgressBarFullContainer, playerSeekBarFull, tvDuration,
          tvProgress);
    }
    // getResourceName turns the numeric id into package:id/entry form so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
