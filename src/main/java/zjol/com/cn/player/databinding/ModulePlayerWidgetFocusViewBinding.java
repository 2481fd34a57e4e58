/*
 * Binds the focus widget layout to two image views, one for the focused state and one for the
 * not-focused state, under a RelativeLayout root. inflate inflates the layout without attaching
 * it, adds it to the parent when asked, and calls bind. bind looks up both images and throws with
 * the missing id's resource name if either is absent.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zjol.com.cn.player.R;

public final class ModulePlayerWidgetFocusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView focused;

  @NonNull
  public final ImageView notFocus;

  private ModulePlayerWidgetFocusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView focused, @NonNull ImageView notFocus) {
    this.rootView = rootView;
    this.focused = focused;
    this.notFocus = notFocus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePlayerWidgetFocusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerWidgetFocusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView. Otherwise the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.module_player_widget_focus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerWidgetFocusViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If both images are missing, iv_focused is checked first, so it is the one reported.
    missingId: {
      id = R.id.iv_focused;
      ImageView focused = rootView.findViewById(id);
      if (focused == null) {
        break missingId;
      }

      id = R.id.iv_not_focus;
      ImageView notFocus = rootView.findViewById(id);
      if (notFocus == null) {
        break missingId;
      }

      // This requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ModulePlayerWidgetFocusViewBinding((RelativeLayout) rootView, focused, notFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
