/*
 * Binds the module_player_ad_controller_view layout: a RelativeLayout root holding a CheckBox, a
 * FrameLayout and a TextView, each kept in a public final field. Callers inflate through either
 * inflate overload or pass an existing root to bind. Both paths end in bind, which is the only
 * caller of the private constructor. Once built, the fields never change, so each binding belongs
 * to exactly one view tree.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zjol.com.cn.player.R;

public final class ModulePlayerAdControllerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbVolumn;

  @NonNull
  public final FrameLayout flCbContainer;

  @NonNull
  public final TextView tvWifiHint;

  private ModulePlayerAdControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbVolumn, @NonNull FrameLayout flCbContainer,
      @NonNull TextView tvWifiHint) {
    this.rootView = rootView;
    this.cbVolumn = cbVolumn;
    this.flCbContainer = flCbContainer;
    this.tvWifiHint = tvWifiHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePlayerAdControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerAdControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_player_ad_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerAdControllerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cb_volumn, fl_cb_container, tv_wifi_hint and stop at the first
    // miss. If cb_volumn is found but fl_cb_container is not, id is left as fl_cb_container,
    // tv_wifi_hint is never searched, and the exception names fl_cb_container.
    missingId: {
      id = R.id.cb_volumn;
      CheckBox cbVolumn = rootView.findViewById(id);
      if (cbVolumn == null) {
        break missingId;
      }

      id = R.id.fl_cb_container;
      FrameLayout flCbContainer = rootView.findViewById(id);
      if (flCbContainer == null) {
        break missingId;
      }

      id = R.id.tv_wifi_hint;
      TextView tvWifiHint = rootView.findViewById(id);
      if (tvWifiHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ModulePlayerAdControllerViewBinding((RelativeLayout) rootView, cbVolumn,
          flCbContainer, tvWifiHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
