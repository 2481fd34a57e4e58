/*
 * Shows a single-button message dialog at three quarters of the screen width. The constructor
 * inflates the layout and wires the button, bind copies a builder's title, message, gravity,
 * button label and listener onto those views, and onCreate, run when the dialog is first shown,
 * installs the view and sizes the window. Because the views exist from construction, bind may be
 * called before show.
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

public class ZBBindDialog extends AlertDialog implements View.OnClickListener {

    TextView messageView;
    Button confirmButton;
    TextView titleView;

    View rootView;

    private View.OnClickListener clickListener;


    public ZBBindDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();

    }



    private void setupWindow() {
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();

        // Multiplies before dividing, since 3 / 4 alone is 0 in integer math; a 1080-pixel-wide
        // screen gives 1080 * 3 / 4 = 810.
        int width = AppEnvironment.getScreenWidth() * 3 / 4;

        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Resizes the window when the soft keyboard opens instead of letting it cover the content.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * 初始化View相关的设定
     */
    private void initViews() {

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_biz_layout_dialog_zb_bind, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        messageView = (TextView) rootView.findViewById(R.id.tv_message);


        confirmButton = (Button) rootView.findViewById(R.id.btn_ok);




        confirmButton.setOnClickListener(this);

    }

    public void bind(BindDialogBuilder builder) {
        if (builder == null) {
            return;
        }

        // A null or empty title hides the title view so it takes no space; the message below
        // follows the same rule.
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        } else {
            // 隐藏标题
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setText(builder.message);
            // Gravity defaults to -1, so only a value above zero set through setGravity replaces
            // the layout's gravity; zero also keeps it.
            if (builder.gravity > 0) {
                messageView.setGravity(builder.gravity);
            }
        } else {
            // 隐藏内容
            messageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.buttonText)) {
            confirmButton.setText(builder.buttonText);
        }

        // A null listener is allowed; the button then only dismisses.
        this.clickListener = builder.listener;

    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling the listener, so the listener runs with the dialog already
        // closing and receives the confirm button as its view.
        dismiss();
        if (this.clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);

        setupWindow();
    }

    public static class BindDialogBuilder {
        String title;
        String message;
        String cancelText;
        String buttonText;
        /**
         * -1 marks gravity as unset; see bind.
         */
        int gravity = -1;
        View.OnClickListener listener;



        public BindDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public BindDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BindDialogBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public BindDialogBuilder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BindDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
