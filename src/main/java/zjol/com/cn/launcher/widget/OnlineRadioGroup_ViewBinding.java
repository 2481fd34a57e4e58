/*
 * Binds the views of an OnlineRadioGroup to its fields and later clears them. The one-argument
 * constructor searches the group itself, while the two-argument one searches a given root view. It
 * looks up five tabs (home, ebook, journal, appreciate, mine), each with an image, a text and a
 * relative layout, plus the pointUser view. unbind clears every field once, and a second call
 * throws.
 */
package zjol.com.cn.launcher.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.launcher.R;

public class OnlineRadioGroup_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields; a null value marks the binding as already cleared.
   */
  private OnlineRadioGroup target;

  @UiThread
  public OnlineRadioGroup_ViewBinding(OnlineRadioGroup target) {
    // The group is its own search root, so only its own children are looked up.
    this(target, target);
  }

  @UiThread
  public OnlineRadioGroup_ViewBinding(OnlineRadioGroup target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted field name
    // appears in that error.
    target.ivLauncherHome = Utils.findRequiredViewAsType(source, R.id.iv_launcher_home, "field 'ivLauncherHome'", ImageView.class);
    target.tvLauncherHome = Utils.findRequiredViewAsType(source, R.id.tv_launcher_home, "field 'tvLauncherHome'", TextView.class);
    target.rlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    target.ivLauncherEbook = Utils.findRequiredViewAsType(source, R.id.iv_launcher_ebook, "field 'ivLauncherEbook'", ImageView.class);
    target.tvLauncherEbook = Utils.findRequiredViewAsType(source, R.id.tv_launcher_ebook, "field 'tvLauncherEbook'", TextView.class);
    target.rlEbook = Utils.findRequiredViewAsType(source, R.id.rl_ebook, "field 'rlEbook'", RelativeLayout.class);
    target.ivLauncherJournal = Utils.findRequiredViewAsType(source, R.id.iv_launcher_journal, "field 'ivLauncherJournal'", ImageView.class);
    target.tvLauncherJournal = Utils.findRequiredViewAsType(source, R.id.tv_launcher_journal, "field 'tvLauncherJournal'", TextView.class);
    target.rlJournal = Utils.findRequiredViewAsType(source, R.id.rl_journal, "field 'rlJournal'", RelativeLayout.class);
    target.ivLauncherAppreciate = Utils.findRequiredViewAsType(source, R.id.iv_launcher_appreciate, "field 'ivLauncherAppreciate'", ImageView.class);
    target.tvLauncherAppreciate = Utils.findRequiredViewAsType(source, R.id.tv_launcher_appreciate, "field 'tvLauncherAppreciate'", TextView.class);
    target.rlAppreciate = Utils.findRequiredViewAsType(source, R.id.rl_appreciate, "field 'rlAppreciate'", RelativeLayout.class);
    target.ivLauncherMine = Utils.findRequiredViewAsType(source, R.id.iv_launcher_mine, "field 'ivLauncherMine'", ImageView.class);
    target.tvLauncherMine = Utils.findRequiredViewAsType(source, R.id.tv_launcher_mine, "field 'tvLauncherMine'", TextView.class);
    target.rlMine = Utils.findRequiredViewAsType(source, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    // pointUser is only needed as a plain View, so it is found without a type cast.
    target.pointUser = Utils.findRequiredView(source, R.id.point_user, "field 'pointUser'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null below.
    OnlineRadioGroup target = this.target;
    // This guard makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLauncherHome = null;
    target.tvLauncherHome = null;
    target.rlHome = null;
    target.ivLauncherEbook = null;
    target.tvLauncherEbook = null;
    target.rlEbook = null;
    target.ivLauncherJournal = null;
    target.tvLauncherJournal = null;
    target.rlJournal = null;
    target.ivLauncherAppreciate = null;
    target.tvLauncherAppreciate = null;
    target.rlAppreciate = null;
    target.ivLauncherMine = null;
    target.tvLauncherMine = null;
    target.rlMine = null;
    target.pointUser = null;
  }
}
