/*
 * Binds CoverStoryActivity's circle progress field to the splash_circle_progress view and clears
 * it again on unbind. It searches the window's decor view unless another root is given.
 */
package zjol.com.cn.launcher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.launcher.widget.CircleProgress;

public class CoverStoryActivity_ViewBinding implements Unbinder {
  private CoverStoryActivity target;

  @UiThread
  public CoverStoryActivity_ViewBinding(CoverStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverStoryActivity_ViewBinding(CoverStoryActivity target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not a CircleProgress.
    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.splash_circle_progress, "field 'mCircleProgress'", CircleProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverStoryActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleProgress = null;
  }
}
