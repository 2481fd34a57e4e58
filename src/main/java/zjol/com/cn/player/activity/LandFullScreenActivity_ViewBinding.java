/*
 * Finds the container view by id and assigns it to the activity's rlContainer, throwing if the
 * view is missing or is of another type. The one-argument constructor searches the window's decor
 * view. unbind clears the field, and a second unbind throws IllegalStateException.
 */
package zjol.com.cn.player.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.player.R;

public class LandFullScreenActivity_ViewBinding implements Unbinder {
  private LandFullScreenActivity target;

  @UiThread
  public LandFullScreenActivity_ViewBinding(LandFullScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandFullScreenActivity_ViewBinding(LandFullScreenActivity target, View source) {
    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandFullScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
  }
}
