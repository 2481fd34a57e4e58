/*
 * Connects InputNewPswFragment to its layout: the constructor finds the password input, visibility
 * indicator and confirm button by id, stores them in the fragment's fields, and forwards clicks on
 * the indicator and button to onViewClicked through debouncing listeners. unbind nulls those
 * fields and detaches the listeners, and may run only once.
 */
package com.bravanix.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravanix.me.R;

public class InputNewPswFragment_ViewBinding implements Unbinder {
  private InputNewPswFragment target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View indicatorView;

  private View confirmView;

  @UiThread
  public InputNewPswFragment_ViewBinding(final InputNewPswFragment target, View source) {
    this.target = target;

    View view;
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.resetpsw_inputnewpassword_edit, "field 'mInputPassword'", EditText.class);
    // findRequiredView throws if the id is absent; castView then checks the view's type, naming
    // the field in any error.
    view = Utils.findRequiredView(source, R.id.iv_password_indicator, "field 'mPwdIndicator' and method 'onViewClicked'");
    target.mPwdIndicator = Utils.castView(view, R.id.iv_password_indicator, "field 'mPwdIndicator'", ImageView.class);
    indicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetpsw_newpassword_btn, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.resetpsw_newpassword_btn, "field 'mBtnConfirm'", Button.class);
    confirmView = view;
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
    InputNewPswFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPassword = null;
    target.mPwdIndicator = null;
    target.mBtnConfirm = null;

    indicatorView.setOnClickListener(null);
    indicatorView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
