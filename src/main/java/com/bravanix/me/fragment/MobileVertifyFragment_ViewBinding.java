/*
 * Binds a MobileVertifyFragment's mobile and code input fields and four clickable views from its
 * inflated layout, and sends every click on those four views to the fragment's one onViewClicked
 * method. The constructor looks up each view by resource id and fails at once if a required view
 * is missing or has the wrong type. unbind is then called once to null the fragment's fields and
 * detach the listeners. The four clickable views are also kept here, so unbind can still reach
 * them after the fragment's fields are cleared.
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

public class MobileVertifyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind clears it, so a second unbind call throws.
     */
    private MobileVertifyFragment target;

    private View viewSendCode;
    private View viewClearAccount;
    private View viewClearCode;
    private View viewConfirm;

    @UiThread
    public MobileVertifyFragment_ViewBinding(final MobileVertifyFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or not an EditText; the quoted text names the field in that
        // error.
        target.mInputMobile = Utils.findRequiredViewAsType(source, R.id.resetpsw_inputmobile_edit, "field 'mInputMobile'", EditText.class);
        target.mInputCode = Utils.findRequiredViewAsType(source, R.id.resetpsw_inputcode_edit, "field 'mInputCode'", EditText.class);
        // A single lookup serves both the field and the click listener, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.resetpsw_getcode_tv, "field 'mBtnSendCode' and method 'onViewClicked'");
        target.mBtnSendCode = Utils.castView(view, R.id.resetpsw_getcode_tv, "field 'mBtnSendCode'", Button.class);
        viewSendCode = view;
        // The debouncing listener stops rapid repeated taps from firing the handler more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method, so the fragment must tell the views
                // apart by the View it receives.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_account_clear, "field 'mBtnClearAccount' and method 'onViewClicked'");
        target.mBtnClearAccount = Utils.castView(view, R.id.btn_account_clear, "field 'mBtnClearAccount'", ImageView.class);
        viewClearAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_code_clear, "field 'mBtnClearCode' and method 'onViewClicked'");
        target.mBtnClearCode = Utils.castView(view, R.id.btn_code_clear, "field 'mBtnClearCode'", ImageView.class);
        viewClearCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.resetpsw_mobilevertify_btn, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.resetpsw_mobilevertify_btn, "field 'mBtnConfirm'", Button.class);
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
        MobileVertifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputMobile = null;
        target.mInputCode = null;
        target.mBtnSendCode = null;
        target.mBtnClearAccount = null;
        target.mBtnClearCode = null;
        target.mBtnConfirm = null;

        // Each anonymous listener holds the fragment it captured, so it is removed to keep the
        // view from keeping the fragment reachable.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewClearAccount.setOnClickListener(null);
        viewClearAccount = null;
        viewClearCode.setOnClickListener(null);
        viewClearCode = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
