/*
 * Binds the image view, the ad tag text view and the video container into AdTypeFragment's fields.
 * Each is looked up by id and must exist with the expected type. unbind nulls the three fields and
 * the target.
 */
package zjol.com.cn.launcher.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.launcher.R;

public class AdTypeFragment_ViewBinding implements Unbinder {
  private AdTypeFragment target;

  @UiThread
  public AdTypeFragment_ViewBinding(AdTypeFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    target.mTvAdTag = Utils.findRequiredViewAsType(source, R.id.tv_ad_tag, "field 'mTvAdTag'", TextView.class);
    target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdTypeFragment target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTvAdTag = null;
    target.mVideoContainer = null;
  }
}
