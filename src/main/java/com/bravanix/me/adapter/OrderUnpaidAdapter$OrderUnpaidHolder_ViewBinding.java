/*
 * Binds OrderUnpaidHolder's six view fields to views found by id in the item view, and sets them
 * back to null on unbind. findRequiredViewAsType throws when a view is missing or has the wrong
 * type, so the layout must contain all six ids with matching classes. The binding keeps its holder
 * only until the first unbind.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class OrderUnpaidAdapter$OrderUnpaidHolder_ViewBinding implements Unbinder {
  private OrderUnpaidAdapter.OrderUnpaidHolder target;

  @UiThread
  public OrderUnpaidAdapter$OrderUnpaidHolder_ViewBinding(
      OrderUnpaidAdapter.OrderUnpaidHolder target, View source) {
    this.target = target;

    // The string argument names the field in the exception message when this id cannot be
    // resolved.
    target.orderidTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_orderid_tv, "field 'orderidTv'", TextView.class);
    target.bookCoverImg = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_coverimg, "field 'bookCoverImg'", ImageView.class);
    target.bookTitleTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_name_tv, "field 'bookTitleTv'", TextView.class);
    target.bookpriceTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_price_tv, "field 'bookpriceTv'", TextView.class);
    target.paytimeTv = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_paytime_tv, "field 'paytimeTv'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.orders_unpaid_item_pay_btn, "field 'payBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUnpaidAdapter.OrderUnpaidHolder target = this.target;
    // A second call finds target already nulled and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above catches any
    // repeat call.
    this.target = null;

    target.orderidTv = null;
    target.bookCoverImg = null;
    target.bookTitleTv = null;
    target.bookpriceTv = null;
    target.paytimeTv = null;
    target.payBtn = null;
  }
}
