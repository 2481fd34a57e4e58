/*
 * Shows a centred single-button dialog whose width follows the shorter display side and reports
 * the button press through OkListener. setMessage and setOkText write straight to the views
 * created in the constructor, so they work before or after show and can be chained. A click on the
 * button calls the listener and then dismisses. On the first show, onCreate sets the content view
 * and the window style.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.R;

public class TMOkDialog extends AlertDialog implements View.OnClickListener {

    private View contentView;
    private Button okButton;
    private TextView messageView;
    private OkListener listener;

    public interface OkListener {
        void onOk(View v);
    }

    public TMOkDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Dialog);
        initViews();
    }

    private void applyWindowStyle() {
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Using the shorter side keeps the width the same in both orientations: a 1080 by 1920
        // display gives 1080 * 5 / 6 = 900 pixels either way.
        lp.width = getShortSide() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.module_biz_core_tm_ok_dialog, null);
        okButton = contentView.findViewById(R.id.btn_ok);
        messageView = contentView.findViewById(R.id.tv_msg);
        okButton.setOnClickListener(this);
    }

    public OkListener getListener() {
        return listener;
    }

    /**
     * The smaller of the display's pixel width and height, read from the context's current display
     * metrics.
     */
    public int getShortSide() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public TMOkDialog setMessage(String s) {
        // The views are created in the constructor, so this guard only matters if the view lookup
        // found nothing.
        if (messageView != null) {
            messageView.setText(s);
        }
        return this;
    }

    public TMOkDialog setOkText(String s) {
        if (okButton != null) {
            okButton.setText(s);
        }
        return this;
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the OK button is registered with this listener. The callback runs before dismiss,
        // and the dialog still closes when no listener is set.
        if (v.getId() == R.id.btn_ok) {
            if (listener != null) {
                listener.onOk(v);
            }
        }
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        applyWindowStyle();
    }

}
