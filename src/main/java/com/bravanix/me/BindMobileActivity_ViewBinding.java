/*
 * Connects BindMobileActivity's seven view fields to views found by id under a root view, failing
 * with the field name if a view is missing or has the wrong type. Clicks on the send-code, clear
 * and confirm views go to onViewClicked through debouncing listeners, and unbind clears the fields
 * and listeners again.
 */
package com.bravanix.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View viewSendCode;

  private View viewClearCode;

  private View viewConfirm;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.modifymobile_title_tv, "field 'titleTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.modifymobile_info_tv, "field 'infoTv'", TextView.class);
    target.mInputMobile = Utils.findRequiredViewAsType(source, R.id.modifymobile_inputmobile_edit, "field 'mInputMobile'", EditText.class);
    // Clickable views are found first and then cast, so the same View can be kept for removing its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.modifymobile_getcode_tv, "field 'mBtnSendCode' and method 'onViewClicked'");
    target.mBtnSendCode = Utils.castView(view, R.id.modifymobile_getcode_tv, "field 'mBtnSendCode'", Button.class);
    viewSendCode = view;
    // The debouncing listener drops quick repeat clicks before onViewClicked, which also throttles
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.modifymobile_inputpassword_edit, "field 'mInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code_clear, "field 'mBtnClearCode' and method 'onViewClicked'");
    target.mBtnClearCode = Utils.castView(view, R.id.btn_code_clear, "field 'mBtnClearCode'", ImageView.class);
    viewClearCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifymobile_mobilevertify_btn, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.modifymobile_mobilevertify_btn, "field 'mBtnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.infoTv = null;
    target.mInputMobile = null;
    target.mBtnSendCode = null;
    target.mInputCode = null;
    target.mBtnClearCode = null;
    target.mBtnConfirm = null;

    // Removing the listeners drops their references to the activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewClearCode.setOnClickListener(null);
    viewClearCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
