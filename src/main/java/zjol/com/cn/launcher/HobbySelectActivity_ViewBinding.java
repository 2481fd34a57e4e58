/*
 * Binds HobbySelectActivity's recycler, skip text, done text and done layout fields to their views
 * by id, and clears all four on unbind. It searches the window's decor view unless another root is
 * passed.
 */
package zjol.com.cn.launcher;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HobbySelectActivity_ViewBinding implements Unbinder {
  private HobbySelectActivity target;

  @UiThread
  public HobbySelectActivity_ViewBinding(HobbySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbySelectActivity_ViewBinding(HobbySelectActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its view is missing or of another type, so the layout
    // must hold all four ids.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    target.rlDone = Utils.findRequiredViewAsType(source, R.id.rl_done, "field 'rlDone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbySelectActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.tvSkip = null;
    target.tvDone = null;
    target.rlDone = null;
  }
}
