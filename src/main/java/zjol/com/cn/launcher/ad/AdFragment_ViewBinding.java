/*
 * Binds the fragment's ad_container view into mAdContainer and fails when that view is missing or
 * is not a NoScrollViewPager. unbind clears the field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package zjol.com.cn.launcher.ad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.widget.NoScrollViewPager;

public class AdFragment_ViewBinding implements Unbinder {
  private AdFragment target;

  @UiThread
  public AdFragment_ViewBinding(AdFragment target, View source) {
    this.target = target;

    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
  }
}
