/*
 * Connects the close view of a PermissionTipDialog's layout to its onClose method with a
 * debouncing click listener, and removes that listener on unbind. unbind may run once; a second
 * call throws.
 */
package zjol.com.cn.launcher.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zjol.com.cn.launcher.R;

public class PermissionTipDialog_ViewBinding implements Unbinder {
  private PermissionTipDialog target;

  private View viewClose;

  @UiThread
  public PermissionTipDialog_ViewBinding(final PermissionTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no close view; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    viewClose = view;
    // The debouncing listener drops rapid repeat taps, so onClose is not called in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the reference to the dialog held by the anonymous listener.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
