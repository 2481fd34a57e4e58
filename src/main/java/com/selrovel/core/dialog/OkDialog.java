/*
 * Shows an alert with a message and one button. The constructor inflates the layout and wires the
 * button straight away, so setMessage and setOkText can fill the views before the dialog is shown.
 * onCreate later attaches that view and sizes the window. A click on the button calls the optional
 * listener and then dismisses the dialog.
 */
package com.selrovel.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.selrovel.core.R;

/**
 * 一个确定按钮的弹框
 */
public class OkDialog extends AlertDialog implements View.OnClickListener {
    private View contentView;
    private Button okButton;
    private TextView messageView;
    private OnOkListener okListener;

    public OkDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 5/6 of the shorter screen side, so it is the same in either orientation: a
        // 1080x1920 screen gives 1080 * 5 / 6 = 900 px.
        attributes.width = this.getMinScreenSize() * 5 / 6;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // A transparent background means only the layout's own drawing shows around the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initViews() {
        // The view is inflated here rather than in onCreate, so the setters have views to write
        // into before show is called.
        this.contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.module_core_dialog_media_select_alert, null);
        this.okButton = (Button) this.contentView.findViewById(R.id.btn_ok);
        this.messageView = (TextView) this.contentView.findViewById(R.id.tv_msg);
        this.okButton.setOnClickListener(this);
    }

    public OnOkListener getOkListener() {
        return okListener;
    }

    public int getMinScreenSize() {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Returns this so calls can be chained. The text is only applied when the view exists.
     */
    public OkDialog setMessage(String tipContent) {
        if (this.messageView != null) {
            this.messageView.setText(tipContent);
        }
        return this;
    }

    /**
     * Returns this for chaining, like setMessage.
     */
    public OkDialog setOkText(String okText) {
        if (this.okButton != null) {
            this.okButton.setText(okText);
        }
        return this;
    }

    public void setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The listener is called only for the ok button. Any other view routed here just
        // dismisses.
        if (id == R.id.btn_ok) {
            if (this.okListener != null) {
                this.okListener.onOkClick(view);
            }
        }

        // The dialog is dismissed after the listener has run, whether or not a listener is set.
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before setupWindow, so the window attributes apply to the
        // installed layout.
        this.setContentView(this.contentView);
        this.setupWindow();
    }

    public interface OnOkListener {
        void onOkClick(View v);
    }
}
