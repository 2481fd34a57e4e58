/*
 * Wraps a layout with a RelativeLayout root and exposes fourteen child views as public final
 * fields, including a SeekBar, a ProgressBar and the TextViews beside them. inflate creates the
 * tree from the layout resource, adds it to the parent only on request, and hands it to bind. bind
 * can also take a tree built elsewhere. It resolves every id in a fixed order and builds the
 * binding only when none is missing; otherwise it throws a NullPointerException carrying the
 * resource name of the first absent id.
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

public final class ModulePlayerDailyLayoutProgressLandFullScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast means the inflated layout must have a RelativeLayout as
   * its top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as an ImageView despite its name; bind casts the cb_play view to ImageView, so the
   * layout must use that class or a subclass there.
   */
  @NonNull
  public final ImageView cbPlay;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final RelativeLayout llTop;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: the only path to an instance is bind, after all fourteen views have been found.
   */
  private ModulePlayerDailyLayoutProgressLandFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbPlay, @NonNull FrameLayout flPlay, @NonNull FrameLayout flShadow,
      @NonNull ImageView ivBack, @NonNull ImageView ivRect, @NonNull LinearLayout llBuffering,
      @NonNull RelativeLayout llTop, @NonNull ImageView loadingView,
      @NonNull ProgressBar playerBottomProgressBar,
      @NonNull LinearLayout playerProgressBarFullContainer, @NonNull SeekBar playerSeekBarFull,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbPlay = cbPlay;
    this.flPlay = flPlay;
    this.flShadow = flShadow;
    this.ivBack = ivBack;
    this.ivRect = ivRect;
    this.llBuffering = llBuffering;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.playerBottomProgressBar = playerBottomProgressBar;
    this.playerProgressBarFullContainer = playerProgressBarFullContainer;
    this.playerSeekBarFull = playerSeekBarFull;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and false, so the result is not attached
   * anywhere.
   */
  @NonNull
  public static ModulePlayerDailyLayoutProgressLandFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerDailyLayoutProgressLandFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params for the root; attaching is done below, so
    // bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.module_player_daily_layout_progress_land_full_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerDailyLayoutProgressLandFullScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null check below breaks out of this labelled block, skipping the return and reaching
    // the throw with id set to the failed lookup.
    missingId: {
      id = R.id.cb_play;
      // findViewById searches rootView and every descendant; a wrong class under this id throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView cbPlay = (ImageView) rootView.findViewById(id);
      if (cbPlay == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = (FrameLayout) rootView.findViewById(id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.fl_shadow;
      FrameLayout flShadow = (FrameLayout) rootView.findViewById(id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = (ImageView) rootView.findViewById(id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.ll_buffering;
      LinearLayout llBuffering = (LinearLayout) rootView.findViewById(id);
      if (llBuffering == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = (RelativeLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = (ImageView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.player_bottom_progress_bar;
      // The cast accepts any ProgressBar subclass, so a SeekBar under player_bottom_progress_bar
      // would also pass, because SeekBar extends ProgressBar.
      ProgressBar playerBottomProgressBar = (ProgressBar) rootView.findViewById(id);
      if (playerBottomProgressBar == null) {
        break missingId;
      }

      id = R.id.player_progress_bar_full_container;
      LinearLayout playerProgressBarFullContainer = (LinearLayout) rootView.findViewById(id);
      if (playerProgressBarFullContainer == null) {
        break missingId;
      }

      id = R.id.player_seek_bar_full;
      SeekBar playerSeekBarFull = (SeekBar) rootView.findViewById(id);
      if (playerSeekBarFull == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all the child lookups have succeeded.
      // Lookups follow alphabetical order of the id names, so if tv_title and fl_play are both
      // absent, fl_play is the one reported.
      return new ModulePlayerDailyLayoutProgressLandFullScreenBinding((RelativeLayout) rootView,
          cbPlay, flPlay, flShadow, ivBack, ivRect, llBuffering, llTop, loadingView,
          playerBottomProgressBar, playerProgressBarFullContainer, playerSeekBarFull, tvDuration,
          tvProgress, tvTitle);
    }
    // getResourceName gives the id's full package:type/name string used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
