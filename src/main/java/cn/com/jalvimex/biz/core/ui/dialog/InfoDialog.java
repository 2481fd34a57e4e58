/*
 * Shows a centred message dialog with an optional title and a close icon; touching outside or
 * tapping the icon dismisses it. The constructor inflates the views so that applyOptions can fill
 * them from an InfoDialogBuilder before the dialog is shown. On the first show, onCreate sets the
 * content view and a window three quarters of the screen width with wrapped height.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.utils.AppEnvironment;

public class InfoDialog extends AlertDialog implements View.OnClickListener {


    private View contentView;
    private TextView titleView;

    private TextView messageView;

    private ImageView closeView;

    public InfoDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();
    }

    private void applyWindowStyle() {
        // An outside touch dismisses this dialog, in addition to the close icon.
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For a 720-pixel-wide screen this gives 720 * 3 / 4 = 540 pixels.
        lp.width = AppEnvironment.getScreenWidth()*3/4;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.biz_core_layout_dialog_info, null);
        titleView = contentView.findViewById(R.id.tv_title);
        closeView = contentView.findViewById(R.id.info_close_img);
        messageView = contentView.findViewById(R.id.tv_message);

        // The close icon is the only view routed to onClick, which simply dismisses.
        closeView.setOnClickListener(this);
    }



    /**
     * A null builder changes nothing. An empty title or message hides that view with GONE so it
     * takes no space. Message gravity is applied only when set above zero, because the builder's
     * -1 default means unset; Gravity.CENTER (17), for example, is applied.
     */
    public void applyOptions(InfoDialogBuilder builder) {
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
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        applyWindowStyle();
    }


    public static class InfoDialogBuilder {
        /**
         * -1 means no gravity was chosen, and applyOptions ignores values of zero or below.
         */
        private int gravity = -1;

        private String title;
        private String message;

        public InfoDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public InfoDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public InfoDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
