/*
 * Binds a layout with a RelativeLayout root to twelve named child views, held in public final
 * fields. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * passes it to bind; bind can also be given a tree that already exists. bind fetches the views one
 * id at a time and stops at the first missing one with a NullPointerException, so a returned
 * binding has every field set. The root cast happens only after all the lookups have succeeded.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zjol.com.cn.player.R;

public final class ModulePlayerDailyLayoutPrepareBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RelativeLayout llNetWifi;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlNetMobile;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvNetMobile;

  /**
   * Declared as a plain View, so bind accepts any widget type under view_shadow.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Reached only from bind, once all twelve views are known to be non-null.
   */
  private ModulePlayerDailyLayoutPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llError, @NonNull RelativeLayout llNetWifi,
      @NonNull LinearLayout llReplay, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlNetMobile, @NonNull TextView tvHint, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvNetMobile, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llEnd = llEnd;
    this.llError = llError;
    this.llNetWifi = llNetWifi;
    this.llReplay = llReplay;
    this.llShare = llShare;
    this.rlNetMobile = rlNetMobile;
    this.tvHint = tvHint;
    this.tvLiveStatus = tvLiveStatus;
    this.tvNetMobile = tvNetMobile;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and has no
   * layout params from a parent.
   */
  @NonNull
  public static ModulePlayerDailyLayoutPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerDailyLayoutPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params; attachToRoot stays false so
    // the inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.module_player_daily_layout_prepare, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerDailyLayoutPrepareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out here, skips the constructor call and reaches the throw; id keeps
    // the value of the id that failed.
    missingId: {
      id = R.id.iv_cover;
      // Each typed lookup casts the result; a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = (LinearLayout) rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = (LinearLayout) rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_net_wifi;
      RelativeLayout llNetWifi = (RelativeLayout) rootView.findViewById(id);
      if (llNetWifi == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = (LinearLayout) rootView.findViewById(id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_net_mobile;
      RelativeLayout rlNetMobile = (RelativeLayout) rootView.findViewById(id);
      if (rlNetMobile == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = (TextView) rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_net_mobile;
      TextView tvNetMobile = (TextView) rootView.findViewById(id);
      if (tvNetMobile == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // No cast on this lookup, so only an absent id can make this step fail.
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of another type fails
      // after every child lookup has already succeeded. Lookups run in alphabetical order of the
      // id names; with ll_end and view_shadow both absent, ll_end is the id reported.
      return new ModulePlayerDailyLayoutPrepareBinding((RelativeLayout) rootView, ivCover, ivPlay,
          llEnd, llError, llNetWifi, llReplay, llShare, rlNetMobile, tvHint, tvLiveStatus,
          tvNetMobile, viewShadow);
    }
    // Resolves the numeric id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
