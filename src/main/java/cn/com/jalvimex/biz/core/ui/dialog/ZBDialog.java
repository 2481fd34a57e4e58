/*
 * Shows a two-button message dialog at three quarters of the screen width. The constructor
 * inflates the layout and wires both buttons, bind copies a builder's title, message, gravity,
 * button labels and listener onto the views, and onCreate, run when the dialog is first shown,
 * installs the view and sizes the window. The left button only dismisses; the right button only
 * forwards to the listener and leaves the dialog open, so the listener must dismiss it if it
 * should close.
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

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.utils.AppEnvironment;

public class ZBDialog extends AlertDialog implements View.OnClickListener {
    TextView messageView;
    Button leftButton;
    Button rightButton;
    TextView titleView;

    View rootView;

    private View.OnClickListener clickListener;


    public ZBDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();

    }

    private void setupWindow() {
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();

        // With a 1080-pixel screen this is 1080 * 3 / 4 = 810 pixels; the multiply comes first so
        // integer division does not turn the ratio into zero.
        int width = AppEnvironment.getScreenWidth() * 3 / 4;

        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window shrinks to fit above the soft keyboard rather than being covered by it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * 初始化View相关的设定
     */
    private void initViews() {

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.biz_core_layout_dialog_zb, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        messageView = (TextView) rootView.findViewById(R.id.tv_message);
        leftButton = (Button) rootView.findViewById(R.id.btn_left);
        rightButton = (Button) rootView.findViewById(R.id.btn_right);

        leftButton.setOnClickListener(this);
        // Reads clickListener at click time, so a listener set by a later bind call is used; the
        // listener always receives the right button as its view.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(rightButton);
                }

            }
        });

    }

    public void bind(DialogBuilder builder) {
        if (builder == null) {
            return;
        }

        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        } else {
            // 隐藏标题
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setText(builder.message);
            // Gravity defaults to -1 as unset; only a positive value overrides the layout's
            // message gravity.
            if (builder.gravity > 0) {
                messageView.setGravity(builder.gravity);
            }
        } else {
            // 隐藏内容
            messageView.setVisibility(View.GONE);
        }

        // Empty button texts keep the labels from the layout.
        if (!TextUtils.isEmpty(builder.leftText)) {
            leftButton.setText(builder.leftText);
        }

        if (!TextUtils.isEmpty(builder.rightText)) {
            rightButton.setText(builder.rightText);
        }

        // Replaces any earlier listener; null leaves the right button doing nothing.
        this.clickListener = builder.listener;

    }

    @Override
    public void onClick(View v) {
        // Only the left button is routed here.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);

        setupWindow();
    }

    public static class DialogBuilder {
        String title;
        String message;
        String leftText;
        String rightText;
        /**
         * -1 means no gravity was set.
         */
        int gravity = -1;
        View.OnClickListener listener;

        public DialogBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public DialogBuilder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DialogBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
