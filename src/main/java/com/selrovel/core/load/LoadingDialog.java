/*
 * Shows a borderless loading dialog with a progress indicator and a message. Its views are created
 * only in onCreate, so setMessage does nothing before the dialog is shown, and showMessageWithIcon
 * needs onCreate to have run first. A single back press only shows a toast. A second press within
 * one second calls the cancel listener. showResult and showResultWithText swap the progress
 * indicator for a success or failure icon with text, then close the dialog 1200 ms later.
 */
package com.selrovel.core.load;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.selrovel.core.R;
import com.selrovel.core.load.indicator.LoadingIndicatorView;
import com.selrovel.core.utils.ToastUtils;

public class LoadingDialog extends Dialog {
    public static final String SUCCESS_TEXT = "成功";
    public static final String FAILURE_TEXT = "失败";
    private static final int DISMISS_DELAY_MS = 1200;
    private ImageView iconView;
    private TextView messageView;
    private LoadingIndicatorView progressView;
    private String tipText;
    private String hintText;
    private CancelListener cancelListener;
    private String doubleTapMessage = "双击撤销!";
    private long lastBackPressTime;

    public LoadingDialog(Context context) {
        super(context, R.style.confirm_dialog);
        Window window = this.getWindow();
        // Clearing the dim flag leaves the screen behind the dialog undimmed, and the transparent
        // background drops the default frame.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * 设置双击撤销文案 默认为双击撤销
     */
    public void setDoubleTapMessage(String doubleTapMessage) {
        this.doubleTapMessage = doubleTapMessage;
    }

    /**
     * 更新加载框提示文字信息
     *
     * @param message 提示信息
     */
    public void setMessage(String message) {
        // Null or empty messages are ignored, so the previous text stays.
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.module_core_loading_alert_dialog, null);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
        messageView = (TextView) view.findViewById(R.id.tv_toast);
        progressView = (LoadingIndicatorView) view.findViewById(R.id.progressbar);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the repeated events sent while the key is held down.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Example: a press at 0 ms shows the toast and records the time. A press at 600 ms
            // takes the cancel path. A press at 1500 ms shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 1000) {
                ToastUtils.showToast(getContext(), doubleTapMessage);
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                // With no listener set, the second press skips the callback and goes straight to
                // the default back handling.
                if (cancelListener != null) {
                    ToastUtils.cancelToast();
                    cancelListener.onCancel();
                }
            }
        }
        // Both the cancel path and non-back keys fall through to the default dialog handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 捕获弹框关闭异常
     */
    public void dismissSafely() {
        try {
            this.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMessageWithIcon(String text, @DrawableRes int icResId) {
        messageView.setText(text);
        iconView.setImageResource(icResId);
        iconView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        // The post goes through messageView, so the dismiss runs on that view's thread after the
        // delay. The try/catch covers a window that has already gone.
        messageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, DISMISS_DELAY_MS);
    }

    public void showResult(boolean _success) {
        // Maps the flag to the fixed success or failure text.
        String text = _success ? SUCCESS_TEXT : FAILURE_TEXT;
        showResultWithText(_success, text);
    }

    public void showResultWithText(boolean success, String text) {
        // The flag picks between the success and failure icons.
        @DrawableRes int resId = success ? R.mipmap.module_core_icon_loading_success :
                R.mipmap.module_core_icon_loading_failure;
        showMessageWithIcon(text, resId);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
