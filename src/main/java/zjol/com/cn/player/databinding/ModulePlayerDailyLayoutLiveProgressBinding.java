/*
 * Builds or wraps a view tree whose root is a RelativeLayout and exposes nine of its child views
 * as public final fields. Both inflate overloads end in bind, which can also be called on a tree
 * built elsewhere. bind looks up every required id one after another and runs the private
 * constructor only when all of them were found. A finished binding therefore never holds a null
 * view; the first id not found stops the walk with a NullPointerException naming that id's
 * resource.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zjol.com.cn.player.R;

public final class ModulePlayerDailyLayoutLiveProgressBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind casts the passed view to RelativeLayout,
   * so the layout's top element must be one.
   */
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
  public final RelativeLayout llTop;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final RelativeLayout playerProgressBarFullContainer;

  @NonNull
  public final TextView tvLiving;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ModulePlayerDailyLayoutLiveProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShadow, @NonNull ImageView ivPlay, @NonNull ImageView ivRect,
      @NonNull ImageView ivSpread, @NonNull LinearLayout llBuffering, @NonNull RelativeLayout llTop,
      @NonNull ImageView loadingView, @NonNull RelativeLayout playerProgressBarFullContainer,
      @NonNull TextView tvLiving) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.ivPlay = ivPlay;
    this.ivRect = ivRect;
    this.ivSpread = ivSpread;
    this.llBuffering = llBuffering;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.playerProgressBarFullContainer = playerProgressBarFullContainer;
    this.tvLiving = tvLiving;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from one
   * and stays detached.
   */
  @NonNull
  public static ModulePlayerDailyLayoutLiveProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerDailyLayoutLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so bind receives the layout's own root view in both cases.
    View root = inflater.inflate(R.layout.module_player_daily_layout_live_progress, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerDailyLayoutLiveProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw with id still naming the view that was absent.
    missingId: {
      id = R.id.fl_shadow;
      // findViewById searches rootView and its descendants; this cast throws ClassCastException if
      // the view under this id is not a FrameLayout.
      FrameLayout flShadow = (FrameLayout) rootView.findViewById(id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = (ImageView) rootView.findViewById(id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.iv_spread;
      ImageView ivSpread = (ImageView) rootView.findViewById(id);
      if (ivSpread == null) {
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

      id = R.id.player_progress_bar_full_container;
      RelativeLayout playerProgressBarFullContainer = (RelativeLayout) rootView.findViewById(id);
      if (playerProgressBarFullContainer == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = (TextView) rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, so that order decides which id is
      // reported. Example: if both iv_play and tv_living are absent, the walk stops at iv_play,
      // and only that id appears in the message.
      return new ModulePlayerDailyLayoutLiveProgressBinding((RelativeLayout) rootView, flShadow,
          ivPlay, ivRect, ivSpread, llBuffering, llTop, loadingView, playerProgressBarFullContainer,
          tvLiving);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
