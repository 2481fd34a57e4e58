/*
 * Shows a non-dimming, transparent dialog with a spinning progress icon and a message, then lets
 * callers swap in a result icon and text and have the dialog close itself after a short delay. The
 * icon and message views are created in onCreate, so showIconMessage and the result methods depend
 * on the dialog having been shown, while setMessage skips the update until then. Cancelling with
 * the back key takes two presses within a second: the first shows toastMessage, the second
 * notifies the CancelListener and reaches Dialog's normal back handling.
 */
package cn.torvavel.news.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.torvavel.news.update.R;
import com.selrovel.core.load.CancelListener;

public class LoadingDialog extends Dialog {

    public static final String successMessage = "";
    public static final String failureMessage = "";
    
    private static final int DISMISS_DELAY_MS = 1200;

    private String primaryText;
    private String secondaryText;
    private TextView messageView;
    private ImageView iconView;

    /**
     * Time the last back-key toast was shown, compared with the current time in onKeyDown to tell
     * a first press from a quick second one.
     */
    private long lastToastTime;
    private String toastMessage = "";
    private CancelListener cancelListener;


    public LoadingDialog(Context context) {
        super(context, R.style.confirm_dialog);
        // 不变暗背景，窗口背景透明
        Window window = getWindow();
        // getWindow already works here because the Dialog constructor has created the window, so
        // these settings are in place before onCreate sets the content.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    private Animation createRotateAnimation() {
        // Spins a full turn about the view's own centre (0.5 relative on both axes); with a 5000
        // ms duration, endless restart and a linear interpolator it turns at a steady 72 degrees
        // per second.
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        return rotateAnimation;
    }

    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param message 文字
     * @param iconResId 图标
     */
    public void showIconMessage(String message, @DrawableRes int iconResId) {
        // messageView and iconView are assigned in onCreate, so this needs the dialog to have been
        // shown first.
        messageView.setText(message);
        iconView.setImageResource(iconResId);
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

    /**
     * Show the result with the default message
     */
    public void showResult(boolean success) {
        showResultMessage(success, success ? successMessage : failureMessage);
    }

    /**
     * Show the result with a message
     */
    public void showResultMessage(boolean success, String message) {
        showIconMessage(message, success ? R.mipmap.module_core_icon_loading_success : R.mipmap.module_core_icon_loading_failure);
    }

    /**
     * Sets the listener notified when the user cancels with the back key
     */
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 取消的提示
     */
    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(getContext(), R.layout.module_update_loading_alert_dialog, null);
        iconView = root.findViewById(R.id.iv_icon);
        messageView = root.findViewById(R.id.tv_toast);

        iconView.setImageResource(R.mipmap.module_core_icon_loading_progress);
        iconView.startAnimation(createRotateAnimation());
        setContentView(root);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message){
        // Does nothing before onCreate has created the view, or for null or empty text, so the
        // current message stays.
        if(messageView!=null && !TextUtils.isEmpty(message)){
            messageView.setText(message);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat events from a held key are ignored, so holding the key does not count as a second
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 防暴力点击
            if (System.currentTimeMillis() - lastToastTime > 1000) {
                Toast.makeText(getContext(), toastMessage, Toast.LENGTH_SHORT).show();
                lastToastTime = System.currentTimeMillis();
                return true;
            } else if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
