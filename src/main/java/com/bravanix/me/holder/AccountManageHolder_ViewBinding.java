/*
 * Finds the account row's title and state views by id in the item view and stores them in the
 * holder's fields, then clears those fields and its own target on unbind.
 */
package com.bravanix.me.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class AccountManageHolder_ViewBinding implements Unbinder {
  private AccountManageHolder target;

  @UiThread
  public AccountManageHolder_ViewBinding(AccountManageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the layout lacks this id
    // or the view is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.accountmanage_item_title_tv, "field 'titleTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.accountmanage_item_state_tv, "field 'stateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManageHolder target = this.target;
    // The target is set to null just below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.stateTv = null;
  }
}
