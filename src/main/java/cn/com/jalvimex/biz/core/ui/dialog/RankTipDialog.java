/*
 * Shows a centred dialog with an optional title and message and two buttons, five sixths of the
 * screen wide; an outside touch does not close it. The constructor inflates the views and routes
 * both buttons to onClick, so applyOptions can copy texts and listeners from a
 * RankTipDialogBuilder before the dialog is shown. A click on either button first dismisses the
 * dialog and then calls the matching listener, if one is set. On the first show, onCreate installs
 * the content view and the window style.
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

public class RankTipDialog extends AlertDialog implements View.OnClickListener {


    View contentView;
    TextView titleView;

    TextView messageView;

    Button leftButton;
    Button rightButton;
    /**
     * Filled by applyOptions; either may stay null, and that button then only dismisses.
     */
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    public RankTipDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();
    }

    private void applyWindowStyle() {
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On a 1080-pixel-wide screen this is 1080 * 5 / 6 = 900 pixels.
        lp.width = AppEnvironment.getScreenWidth()*5/6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.biz_core_layout_dialog_rank_tip, null);
        titleView = contentView.findViewById(R.id.tv_title);
        leftButton = contentView.findViewById(R.id.btn_left);
        rightButton = contentView.findViewById(R.id.btn_right);
        messageView = contentView.findViewById(R.id.tv_message);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }



    /**
     * A null builder leaves the layout as inflated. An empty title or message hides that view with
     * GONE, and empty button texts keep the layout's labels. Both listeners are overwritten on
     * every call, including with null.
     */
    public void applyOptions(RankTipDialogBuilder builder) {
        if (builder == null) return;

        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setText(builder.message);
        } else {
            messageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.leftText)) {
            leftButton.setText(builder.leftText);
        }

        if (!TextUtils.isEmpty(builder.rightText)) {
            rightButton.setText(builder.rightText);
        }

        leftListener = builder.leftListener;
        rightListener = builder.rightListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed whichever button was pressed, before any listener runs.
        dismiss();
        // The view is matched against each button. A left click with no left listener calls
        // nothing, because the second branch also requires the right button.
        if (leftListener != null && v.equals(leftButton)) {
            leftListener.onClick(v);
        } else if (rightListener != null && v.equals(rightButton)) {
            rightListener.onClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        applyWindowStyle();
    }


    /**
     * Holds texts and listeners until applyOptions copies them; unset fields stay null and are
     * treated as empty.
     */
    public static class RankTipDialogBuilder {

        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;

        String title;
        String message;
        String leftText;
        String rightText;

        public RankTipDialogBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public RankTipDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public RankTipDialogBuilder setLeftListener(View.OnClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public RankTipDialogBuilder setRightListener(View.OnClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        public RankTipDialogBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public RankTipDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
