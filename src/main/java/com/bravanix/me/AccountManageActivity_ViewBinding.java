/*
 * ButterKnife binding for AccountManageActivity. It injects the account list and routes clicks on
 * the unregister layout to the activity's onViewClicked. It keeps that layout so unbind can remove
 * its listener. unbind nulls the injected recycler and the stored view, and it can run only once.
 * Views are looked up under the given root, or under the window's decor view when none is passed.
 */
package com.bravanix.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountManageActivity_ViewBinding implements Unbinder {
  private AccountManageActivity target;

  private View unregisterLayout;

  @UiThread
  public AccountManageActivity_ViewBinding(AccountManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.accountmanageRecyler = Utils.findRequiredViewAsType(source, R.id.accountmanage_recyler, "field 'accountmanageRecyler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.accountmanage_unregister_layout, "method 'onViewClicked'");
    unregisterLayout = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before the activity's
    // ThrottleGuard check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManageActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountmanageRecyler = null;

    // Removing the click listener drops the anonymous class's reference to the activity.
    unregisterLayout.setOnClickListener(null);
    unregisterLayout = null;
  }
}
