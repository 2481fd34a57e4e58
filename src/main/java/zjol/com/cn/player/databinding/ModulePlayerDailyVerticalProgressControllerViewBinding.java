/*
 * Binds a layout whose root is a RelativeLayout to twelve child views, among them a CheckBox, a
 * SeekBar and a ProgressBar, each kept in a public final field. The two inflate overloads build
 * the tree from the layout resource and pass it to bind; bind also accepts a tree built elsewhere.
 * bind tries each id in a fixed order, builds the binding only if all are found, and otherwise
 * throws a NullPointerException with the resource name of the first id it could not find.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ModulePlayerDailyVerticalProgressControllerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final FrameLayout flVolumn;

  @NonNull
  public final ImageView ivBuffering;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final ProgressBar playerBottomProgressBar;

  /**
   * Typed as CheckBox because bind casts player_ic_volume to that class; a widget that is not a
   * CheckBox or a subclass fails with ClassCastException.
   */
  @NonNull
  public final CheckBox playerIcVolume;

  @NonNull
  public final LinearLayout playerProgressBarFullContainer;

  @NonNull
  public final SeekBar playerSeekBarFull;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ModulePlayerDailyVerticalProgressControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShadow, @NonNull FrameLayout flVolumn, @NonNull ImageView ivBuffering,
      @NonNull ImageView ivPause, @NonNull ImageView ivPlay, @NonNull LinearLayout llBuffering,
      @NonNull ProgressBar playerBottomProgressBar, @NonNull CheckBox playerIcVolume,
      @NonNull LinearLayout playerProgressBarFullContainer, @NonNull SeekBar playerSeekBarFull,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.flVolumn = flVolumn;
    this.ivBuffering = ivBuffering;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.llBuffering = llBuffering;
    this.playerBottomProgressBar = playerBottomProgressBar;
    this.playerIcVolume = playerIcVolume;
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
   * Passes a null parent and false, leaving the root detached and without layout params from a
   * parent.
   */
  @NonNull
  public static ModulePlayerDailyVerticalProgressControllerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerDailyVerticalProgressControllerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater generate fitting layout params; attachToRoot stays false so
    // that the returned view is the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.module_player_daily_vertical_progress_controller_view, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent is dereferenced here, so it must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerDailyVerticalProgressControllerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every failed check below breaks out of this labelled block, so the constructor is skipped
    // and the throw reports the id that was being tried.
    missingId: {
      id = R.id.fl_shadow;
      // findViewById looks in rootView and all its descendants; the cast fails with
      // ClassCastException, not the missing-view error, if the view here is another class.
      FrameLayout flShadow = (FrameLayout) rootView.findViewById(id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.fl_volumn;
      FrameLayout flVolumn = (FrameLayout) rootView.findViewById(id);
      if (flVolumn == null) {
        break missingId;
      }

      id = R.id.iv_buffering;
      ImageView ivBuffering = (ImageView) rootView.findViewById(id);
      if (ivBuffering == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_buffering;
      LinearLayout llBuffering = (LinearLayout) rootView.findViewById(id);
      if (llBuffering == null) {
        break missingId;
      }

      id = R.id.player_bottom_progress_bar;
      // Any ProgressBar subclass passes this cast, a SeekBar included, since SeekBar descends from
      // ProgressBar.
      ProgressBar playerBottomProgressBar = (ProgressBar) rootView.findViewById(id);
      if (playerBottomProgressBar == null) {
        break missingId;
      }

      id = R.id.player_ic_volume;
      CheckBox playerIcVolume = (CheckBox) rootView.findViewById(id);
      if (playerIcVolume == null) {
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

      // The root is cast only after all twelve lookups have succeeded. The ids are tried in
      // alphabetical order of their names; with fl_volumn and tv_progress both absent, fl_volumn
      // is the one named.
      return new ModulePlayerDailyVerticalProgressControllerViewBinding((RelativeLayout) rootView,
          flShadow, flVolumn, ivBuffering, ivPause, ivPlay, llBuffering, playerBottomProgressBar,
          playerIcVolume, playerProgressBarFullContainer, playerSeekBarFull, tvDuration,
          tvProgress);
    }
    // Turns the failing int id into its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
