/*
 * Connects a DailyPayView to five of its child views: the constructor looks each one up by id in a
 * source view and stores it in the matching field of the target, and unbind sets those fields back
 * to null.
 */
package zjol.com.cn.player.manager.normal.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zjol.com.cn.player.R;

public class DailyPayView_ViewBinding implements Unbinder {
  private DailyPayView target;

  @UiThread
  public DailyPayView_ViewBinding(DailyPayView target) {
    // The one-argument form searches for the ids inside the target view itself.
    this(target, target);
  }

  @UiThread
  public DailyPayView_ViewBinding(DailyPayView target, View source) {
    this.target = target;

    target.tvPriceOrigin = Utils.findRequiredViewAsType(source, R.id.tv_price_origin, "field 'tvPriceOrigin'", TextView.class);
    target.tvPriceCount = Utils.findRequiredViewAsType(source, R.id.tv_price_count, "field 'tvPriceCount'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPayView target = this.target;
    // The target reference is nulled straight after this check, so a second call to unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceOrigin = null;
    target.tvPriceCount = null;
    target.tvBuy = null;
    target.llBuy = null;
    target.ivCover = null;
  }
}
