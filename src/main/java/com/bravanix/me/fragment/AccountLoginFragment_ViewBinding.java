/*
 * Connects AccountLoginFragment to its layout: the constructor looks up each view by id, stores it
 * in the fragment's fields, and routes clicks on the password indicator, clear button and
 * forgot-password text to the fragment's onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fragment's fields and removing the listeners; it may run once, and
 * a second call throws.
 */
package com.bravanix.me.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class AccountLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AccountLoginFragment target;

  private View pwdIndicatorView;

  private View clearAccountView;

  /**
   * Views with listeners are kept so unbind can detach them; the forgot-password view has no field
   * on the fragment, so this is its only reference.
   */
  private View forgetPasswordView;

  @UiThread
  public AccountLoginFragment_ViewBinding(final AccountLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the layout or the view has another type.
    target.mInputMobile = Utils.findRequiredViewAsType(source, R.id.account_login_inputmobile_edit, "field 'mInputMobile'", EditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.account_login_inputpassword_edit, "field 'mInputPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.account_login_password_indicator, "field 'mPwdIndicator' and method 'onViewClicked'");
    target.mPwdIndicator = Utils.castView(view, R.id.account_login_password_indicator, "field 'mPwdIndicator'", ImageView.class);
    pwdIndicatorView = view;
    // Each listener forwards the clicked view, letting onViewClicked branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login_account_clear, "field 'mBtnClearAccount' and method 'onViewClicked'");
    target.mBtnClearAccount = Utils.castView(view, R.id.account_login_account_clear, "field 'mBtnClearAccount'", ImageView.class);
    clearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login_forgetpassword_tv, "method 'onViewClicked'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call fails the null check above.
    this.target = null;

    target.mInputMobile = null;
    target.mInputPassword = null;
    target.mPwdIndicator = null;
    target.mBtnClearAccount = null;

    pwdIndicatorView.setOnClickListener(null);
    pwdIndicatorView = null;
    clearAccountView.setOnClickListener(null);
    clearAccountView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
