/*
 * Centred confirmation dialog whose two buttons send their own label text back to a web page
 * through a WebViewJsCaller under a fixed key. The layout is inflated and the buttons wired in the
 * constructor, so the chained setters can be called before show. onCreate then installs the view
 * and sizes the window to two thirds of the screen width.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.web.WebViewJsCaller;

import com.selrovel.core.R;
import com.selrovel.core.utils.AppEnvironment;

public class ConfirmContentDialog extends Dialog {

    private Context context;
    private WebViewJsCaller listener;
    /**
     * Key passed to callJsFunction together with the label of the button that was tapped.
     */
    private String key;
    private View rootView;
    private TextView titleView, contentView;
    private TextView firstButton, secondButton;

    public ConfirmContentDialog(Context context, WebViewJsCaller listener, String key) {
        super(context, R.style.confirm_dialog);
        this.context = context;
        this.listener = listener;
        this.key = key;
        initViews();
    }

    private void applyWindowStyle() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Four sixths of the screen width: on a 1080-pixel-wide screen, 1080 * 4 / 6 = 720 pixels;
        // integer division drops any remainder.
        params.width = AppEnvironment.getScreenWidth() * 4 / 6;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The window resizes when the soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(cn.com.jalvimex.biz.core.R.layout.module_biz_dialog_confirm_content_layout, null);
        titleView = rootView.findViewById(cn.com.jalvimex.biz.core.R.id.tv_title);
        contentView = rootView.findViewById(cn.com.jalvimex.biz.core.R.id.tv_content);
        firstButton = rootView.findViewById(cn.com.jalvimex.biz.core.R.id.choose1);
        secondButton = rootView.findViewById(cn.com.jalvimex.biz.core.R.id.choose2);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the label as it is shown, so text set through setFirstText is what the
                    // page receives, and an empty label sends an empty string.
                    listener.callJsFunction(key, firstButton.getText().toString());
                }
                // Dismisses whether or not a listener is present.
                dismiss();
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.callJsFunction(key, secondButton.getText().toString());
                }
                dismiss();
            }
        });
    }


    public ConfirmContentDialog setFirstText(String text) {
        if (!TextUtils.isEmpty(text)) {
            firstButton.setText(text);
        } else {
            // Empty or null text blanks the button but leaves it visible and clickable.
            firstButton.setText("");
        }
        return this;
    }

    public ConfirmContentDialog setSecondText(String text) {
        if (!TextUtils.isEmpty(text)) {
            secondButton.setText(text);
        } else {
            secondButton.setText("");
        }
        return this;
    }

    public ConfirmContentDialog setContentText(String text) {
        if (!TextUtils.isEmpty(text)) {
            contentView.setText(text);
        } else {
            // Empty text hides the content view; a later non-empty call sets the text but does not
            // make the view visible again.
            contentView.setVisibility(View.GONE);
        }
        return this;
    }

    public ConfirmContentDialog setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        } else {
            // Same rule as setContentText: once hidden, the title stays hidden.
            titleView.setVisibility(View.GONE);
        }
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is built in the constructor, so the first creation installs it and applies the
        // window style.
        if (rootView != null) {
            setContentView(rootView);
            applyWindowStyle();
        }
    }


}
