/*
 * Resolves the seven views of the order item by id, casting each to the type of the matching
 * holder field and storing it there. unbind reverses this: it refuses a second call, forgets the
 * target, and nulls every field so the holder no longer holds the views.
 */
package com.bravanix.me.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class OrderPaidHolder_ViewBinding implements Unbinder {
  private OrderPaidHolder target;

  @UiThread
  public OrderPaidHolder_ViewBinding(OrderPaidHolder target, View source) {
    this.target = target;

    // Ids here come from R, while the holder's annotations name R2; both refer to the same views.
    // A missing id or a wrong view type fails at once with an exception that names the field.
    target.orderidTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_orderid_tv, "field 'orderidTv'", TextView.class);
    target.bookCoverImg = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_coverimg, "field 'bookCoverImg'", ImageView.class);
    target.bookTitleTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_name_tv, "field 'bookTitleTv'", TextView.class);
    target.bookpriceTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_price_tv, "field 'bookpriceTv'", TextView.class);
    target.paytimeTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_paytime_tv, "field 'paytimeTv'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_pay_btn, "field 'payBtn'", Button.class);
    target.paystateTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_state_tv, "field 'paystateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaidHolder target = this.target;
    // Raised on a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderidTv = null;
    target.bookCoverImg = null;
    target.bookTitleTv = null;
    target.bookpriceTv = null;
    target.paytimeTv = null;
    target.payBtn = null;
    target.paystateTv = null;
  }
}
