/*
 * Connects MobileLoginFragment to its inflated layout. Each view is looked up by id in the given
 * root, cast to its field type and stored on the fragment. The send button and both clear icons
 * get debounced click listeners that all call onViewClicked with the clicked view. unbind reverses
 * this by nulling the fields and detaching the listeners, and it may run only once.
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

public class MobileLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private MobileLoginFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners from the same
   * instances.
   */
  private View view9f4;

  private View view834;

  private View view836;

  @UiThread
  public MobileLoginFragment_ViewBinding(final MobileLoginFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has the wrong type; the quoted string
    // names the field in that error.
    target.mInputMobile = Utils.findRequiredViewAsType(source, R.id.mobile_login_inputmobile_edit, "field 'mInputMobile'", EditText.class);
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.mobile_login_inputcode_edit, "field 'mInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mobile_login_getcode_tv, "field 'mBtnSendCode' and method 'onViewClicked'");
    target.mBtnSendCode = Utils.castView(view, R.id.mobile_login_getcode_tv, "field 'mBtnSendCode'", Button.class);
    view9f4 = view;
    // Clicks pass through ButterKnife's debouncing listener before onViewClicked, which applies
    // its own ThrottleGuard check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_clear, "field 'mBtnClearAccount' and method 'onViewClicked'");
    target.mBtnClearAccount = Utils.castView(view, R.id.btn_account_clear, "field 'mBtnClearAccount'", ImageView.class);
    view834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_clear, "field 'mBtnClearCode' and method 'onViewClicked'");
    target.mBtnClearCode = Utils.castView(view, R.id.btn_code_clear, "field 'mBtnClearCode'", ImageView.class);
    view836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MobileLoginFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputMobile = null;
    target.mInputCode = null;
    target.mBtnSendCode = null;
    target.mBtnClearAccount = null;
    target.mBtnClearCode = null;

    // Removing the listeners stops these views from holding a path back to the fragment.
    view9f4.setOnClickListener(null);
    view9f4 = null;
    view834.setOnClickListener(null);
    view834 = null;
    view836.setOnClickListener(null);
    view836 = null;
  }
}
