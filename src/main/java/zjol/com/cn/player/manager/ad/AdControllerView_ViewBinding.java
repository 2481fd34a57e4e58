/*
 * Sets AdControllerView's three view fields by looking up their ids in a source view, and clears
 * them again on unbind. Each lookup throws if the id is missing or the view has the wrong type.
 * unbind works once: the first call nulls target, so a second call throws IllegalStateException.
 */
package zjol.com.cn.player.manager.ad;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.player.R;

public class AdControllerView_ViewBinding implements Unbinder {
  private AdControllerView target;

  @UiThread
  public AdControllerView_ViewBinding(AdControllerView target) {
    // Uses the target as the source, because the controller inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public AdControllerView_ViewBinding(AdControllerView target, View source) {
    this.target = target;

    target.mVolume = Utils.findRequiredViewAsType(source, R.id.cb_volumn, "field 'mVolume'", CheckBox.class);
    target.tvWifiHint = Utils.findRequiredViewAsType(source, R.id.tv_wifi_hint, "field 'tvWifiHint'", TextView.class);
    target.flCbContainer = Utils.findRequiredViewAsType(source, R.id.fl_cb_container, "field 'flCbContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdControllerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVolume = null;
    target.tvWifiHint = null;
    target.flCbContainer = null;
  }
}
