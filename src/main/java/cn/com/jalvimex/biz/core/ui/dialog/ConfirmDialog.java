/*
 * Centred two-button confirmation dialog that reports the choice to a ConfirmListener and then
 * dismisses itself. Views are inflated and wired in the constructor, so the chained setters work
 * before show. onCreate installs the view and sizes the window to three quarters of the screen
 * width.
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

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.utils.AppEnvironment;

public class ConfirmDialog extends Dialog {

    private Context context;
    private View rootView;
    private TextView titleView, messageView;
    private TextView cancelButton, okButton;
    /**
     * Optional; without it the buttons only dismiss the dialog.
     */
    private ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.confirm_dialog);
        this.context = context;
        initViews();
    }

    private void applyWindowStyle() {
        // Outside touches are ignored; the buttons close it, and the back key can still cancel it
        // without a listener call.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // On a 1080-pixel-wide screen, 1080 * 3 / 4 = 810 pixels; the height follows the content.
        params.width = AppEnvironment.getScreenWidth() * 3 / 4;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.module_core_dialog_confirm_layout, null);
        titleView = rootView.findViewById(R.id.tv_title);
        messageView = rootView.findViewById(R.id.tv_message);
        cancelButton = rootView.findViewById(R.id.Button_Cancel);
        okButton = rootView.findViewById(R.id.Button_OK);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is told before dismiss runs.
                    listener.onCancel();
                }
                dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public ConfirmDialog setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Empty or null text keeps the layout's default label instead of blanking it, unlike
            // setMessage and setTitle, which hide their view.
            cancelButton.setText(text);
        }
        return this;
    }

    public ConfirmDialog setMessage(String text) {
        if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
        } else {
            // A hidden message view is not restored by a later non-empty call.
            messageView.setVisibility(View.GONE);
        }
        return this;
    }

    public ConfirmDialog setOkText(String text) {
        if (!TextUtils.isEmpty(text)) {
            okButton.setText(text);
        }
        return this;
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Overloads Dialog.setTitle; a String argument resolves to this version, which writes into the
     * custom title view rather than the window title.
     */
    public ConfirmDialog setTitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        } else {
            titleView.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (rootView != null) {
            setContentView(rootView);
            applyWindowStyle();
        }
    }

    public interface ConfirmListener {

        void onConfirm();

        void onCancel();
    }
}
