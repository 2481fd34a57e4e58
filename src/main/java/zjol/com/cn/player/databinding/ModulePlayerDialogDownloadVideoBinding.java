/*
 * Binds a layout with a RelativeLayout root to three LinearLayout containers and one TextView.
 * inflate builds the tree, attaches it to a parent only on request, and passes it to bind. bind
 * resolves the four ids in alphabetical order of their names and throws a NullPointerException
 * naming the first one that is absent.
 */
package zjol.com.cn.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zjol.com.cn.player.R;

public final class ModulePlayerDialogDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView tvProgress;

  private ModulePlayerDialogDownloadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFail, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llSuccess, @NonNull TextView tvProgress) {
    // Reached only through bind, so none of these four fields is ever null.
    this.rootView = rootView;
    this.llFail = llFail;
    this.llLoading = llLoading;
    this.llSuccess = llSuccess;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root is left without a parent or parent-supplied
   * layout params.
   */
  @NonNull
  public static ModulePlayerDialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePlayerDialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below so that bind receives the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.module_player_dialog_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePlayerDialogDownloadVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block to the throw, with id set to that view's id.
    // Example: if ll_loading and tv_progress are both absent, ll_loading is reported.
    missingId: {
      id = R.id.ll_fail;
      LinearLayout llFail = (LinearLayout) rootView.findViewById(id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = (LinearLayout) rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four child views are found.
      return new ModulePlayerDialogDownloadVideoBinding((RelativeLayout) rootView, llFail,
          llLoading, llSuccess, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
