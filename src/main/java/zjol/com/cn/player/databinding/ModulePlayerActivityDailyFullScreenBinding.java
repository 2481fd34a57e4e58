/*
 * Binds the module_player_activity_daily_full_screen layout, exposing its FitWindowsFrameLayout
 * root and the RelativeLayout with id container. inflate reads the layout and hands the root to
 * bind, which finds the container or throws, naming the id it could not find. getRoot returns the
 * same root object on every call.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obribex.view.fitsys.FitWindowsFrameLayout;

import zjol.com.cn.player.R;

public final class ModulePlayerActivityDailyFullScreenBinding implements ViewBinding {
  @NonNull
  private final FitWindowsFrameLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  private ModulePlayerActivityDailyFullScreenBinding(@NonNull FitWindowsFrameLayout rootView,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FitWindowsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePlayerActivityDailyFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerActivityDailyFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_player_activity_daily_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerActivityDailyFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ModulePlayerActivityDailyFullScreenBinding((FitWindowsFrameLayout) rootView,
          containerLayout);
    }
    // Reached only through the break, so id still holds the id that failed. getResourceName turns
    // it into a readable name of the form package:id/container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
