/*
 * Wires HobbyHolder's four view fields by looking up each id in the source view and checking its
 * type, failing with an error that names the field if a view is missing or of the wrong type.
 * unbind clears those fields and drops the target, so a second unbind throws instead of clearing
 * again.
 */
package zjol.com.cn.launcher.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obribex.view.ratio.RatioRelativeLayout;

import zjol.com.cn.launcher.R;

public class HobbyHolder_ViewBinding implements Unbinder {
  private HobbyHolder target;

  @UiThread
  public HobbyHolder_ViewBinding(HobbyHolder target, View source) {
    this.target = target;

    // The quoted string is only the description used in the error message.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RatioRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.ivContent = null;
    target.tvName = null;
    target.container = null;
  }
}
