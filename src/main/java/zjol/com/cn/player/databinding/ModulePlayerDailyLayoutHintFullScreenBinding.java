/*
 * Binds the module_player_daily_layout_hint_full_screen layout: a RelativeLayout root and twelve
 * children reached through public final fields. Whichever entry point is used, bind resolves every
 * id before the private constructor runs, so a binding either has all twelve views or is never
 * created. The root's type is checked by an explicit cast. Each child's type is checked when the
 * generic findViewById result is assigned to its typed variable.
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

public final class ModulePlayerDailyLayoutHintFullScreenBinding implements ViewBinding {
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

  /**
   * Typed as RelativeLayout, matching the variable it is assigned to in bind, so code must not
   * treat it as a LinearLayout.
   */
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
   * A plain View, so bind accepts any view class found under view_shadow without a type mismatch.
   */
  @NonNull
  public final View viewShadow;

  private ModulePlayerDailyLayoutHintFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llError, @NonNull RelativeLayout llNetWifi,
      @NonNull LinearLayout llReplay, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlNetMobile, @NonNull TextView tvHint,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvNetMobile, @NonNull View viewShadow) {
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

  @NonNull
  public static ModulePlayerDailyLayoutHintFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerDailyLayoutHintFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only to build layout params. The optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_player_daily_layout_hint_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerDailyLayoutHintFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order of the constructor arguments. If iv_cover and iv_play exist but
    // ll_end does not, the block breaks with id set to R.id.ll_end. The exception reports that
    // name, and ll_error through view_shadow go unchecked.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_net_wifi;
      // A found view of a different class assigned to this RelativeLayout variable throws
      // ClassCastException, not the missing-view error.
      RelativeLayout llNetWifi = rootView.findViewById(id);
      if (llNetWifi == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = rootView.findViewById(id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_net_mobile;
      RelativeLayout rlNetMobile = rootView.findViewById(id);
      if (rlNetMobile == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_net_mobile;
      TextView tvNetMobile = rootView.findViewById(id);
      if (tvNetMobile == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a wrong root type
      // surfaces only once every id has resolved.
      return new ModulePlayerDailyLayoutHintFullScreenBinding((RelativeLayout) rootView, ivCover,
          ivPlay, llEnd, llError, llNetWifi, llReplay, llShare, rlNetMobile, tvHint, tvLiveStatus,
          tvNetMobile, viewShadow);
    }
    // id keeps the value of the failed lookup because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
