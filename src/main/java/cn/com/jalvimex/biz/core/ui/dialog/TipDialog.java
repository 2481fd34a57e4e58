/*
 * Shows a centred notice dialog with an optional title and message and one close button, three
 * quarters of the screen wide; an outside touch also dismisses it. The constructor inflates the
 * views so that applyOptions can fill them from a TipDialogBuilder before the dialog is shown. On
 * the first show, onCreate installs the content view and the window style. Pressing the button
 * dismisses the dialog and then calls the builder's listener, if one was set.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.utils.AppEnvironment;

public class TipDialog extends AlertDialog implements View.OnClickListener {


    private View contentView;
    private TextView titleView;

    private TextView messageView;

    private Button closeButton;

    public TipDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();
    }

    private void applyWindowStyle() {
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On a 1440-pixel-wide screen this is 1440 * 3 / 4 = 1080 pixels.
        lp.width = AppEnvironment.getScreenWidth()*3/4;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.biz_core_layout_dialog_tip, null);
        titleView = contentView.findViewById(R.id.tv_title);
        closeButton = contentView.findViewById(R.id.btn_close);
        messageView = contentView.findViewById(R.id.tv_message);

        closeButton.setOnClickListener(this);
    }



    /**
     * A null builder changes nothing. An empty title or message hides that view with GONE, message
     * gravity is applied only when above zero, and an empty button text keeps the layout's label.
     * The listener is replaced on each call, including with null.
     */
    public void applyOptions(TipDialogBuilder builder) {
        if (builder == null) return;

        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setText(builder.message);
            if (builder.gravity > 0) {
                messageView.setGravity(builder.gravity);
            }
        } else {
            messageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.buttonText)) {
            closeButton.setText(builder.buttonText);
        }

        closeListener = builder.listener;
    }

    /**
     * Set only by applyOptions; while it is null the button merely dismisses.
     */
    private View.OnClickListener closeListener;

    @Override
    public void onClick(View v) {
        // Dismissal happens first. A dismissal by outside touch does not come through here, so the
        // listener is never called for it.
        dismiss();
        if (closeListener != null) {
            closeListener.onClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        applyWindowStyle();
    }


    public static class TipDialogBuilder {
        /**
         * -1 means unset, and applyOptions ignores gravity of zero or below; Gravity.CENTER (17),
         * for example, is applied.
         */
        private int gravity = -1;
        View.OnClickListener listener;

        private String title;
        private String message;
        private String buttonText;

        public TipDialogBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public TipDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public TipDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TipDialogBuilder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public TipDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
