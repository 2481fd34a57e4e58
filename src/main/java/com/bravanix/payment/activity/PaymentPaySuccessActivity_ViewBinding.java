/*
 * Wires PaymentPaySuccessActivity to its layout. The constructor finds the three annotated fields
 * under the root view and attaches debounced listeners to three clickable views, each forwarding
 * to target.onClick. unbind reverses this and may run only once.
 */
package com.bravanix.payment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravanix.payment.R;

public class PaymentPaySuccessActivity_ViewBinding implements Unbinder {
  private PaymentPaySuccessActivity target;

  private View finishView;

  private View mineOrderView;

  private View linkView;

  @UiThread
  public PaymentPaySuccessActivity_ViewBinding(PaymentPaySuccessActivity target) {
    // Uses the window's decor view as the root, so it only works after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentPaySuccessActivity_ViewBinding(final PaymentPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted string names the field in that error.
    target.tv_hasBuy = Utils.findRequiredViewAsType(source, R.id.tv_hasBuy, "field 'tv_hasBuy'", TextView.class);
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.tv_linkTitle = Utils.findRequiredViewAsType(source, R.id.tv_linkTitle, "field 'tv_linkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    finishView = view;
    // This debounce sits in front of the activity's own ThrottleGuard check, so a click must pass
    // both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mineOrder, "method 'onClick'");
    mineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onClick'");
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentPaySuccessActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hasBuy = null;
    target.img_cover = null;
    target.tv_linkTitle = null;

    // Listeners are removed before the views are dropped, so the views no longer hold a path back
    // to the activity.
    finishView.setOnClickListener(null);
    finishView = null;
    mineOrderView.setOnClickListener(null);
    mineOrderView = null;
    linkView.setOnClickListener(null);
    linkView = null;
  }
}
