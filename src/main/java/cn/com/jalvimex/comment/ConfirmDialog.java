/*
 * A centred confirm dialog with a title, a cancel button and an OK button. The constructor
 * inflates the layout and wires both buttons right away, so setTitle and setListener can be
 * chained before show; onCreate then sets the content view and sizes the window. Each button calls
 * the listener, if one is set, and then dismisses the dialog.
 */
package cn.com.jalvimex.comment;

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

import com.selrovel.core.utils.AppEnvironment;

public class ConfirmDialog extends Dialog {
    private Context mContext;
    private View mContentView; //布局View
    private TextView mTv_title; //标题
    private TextView mButton_Cancel; //取消按钮
    private TextView mButton_OK; //确定按钮
    private ConfirmListener mConfirmListener; //回调接口

    public ConfirmDialog(Context context) {
        super(context, R.style.confirm_dialog);

        this.mContext = context;
        // Views are built in the constructor, not in onCreate, so setTitle can touch the title
        // view before the dialog is shown.
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is attached here and the window is sized after that.
        if (mContentView != null) {
            setContentView(mContentView);
            setupWindow();
        }
    }

    private void initViews() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.module_detail_dialog_confirm_layout, null);

        mTv_title = (TextView) mContentView.findViewById(R.id.tv_confirm_title);

        mButton_Cancel = (TextView) mContentView.findViewById(R.id.Button_Cancel);

        mButton_OK = (TextView) mContentView.findViewById(R.id.Button_OK);

        mButton_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    mConfirmListener.onCancel();
                }

                dismiss();
            }
        });

        mButton_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }

                dismiss();
            }
        });
    }

    private void setupWindow() {
        // Touches outside do not close the dialog, so it closes only through a button or other
        // dismiss calls such as back.
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();

        // Integer math gives two thirds of the screen width, for example 1080 * 4 / 6 = 720
        // pixels.
        lp.width = AppEnvironment.getScreenWidth() * 4 / 6;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public ConfirmDialog setListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    /**
     * A null or empty title hides the title view instead of showing blank text.
     */
    public ConfirmDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTv_title.setText(title);
        } else {
            mTv_title.setVisibility(View.GONE);
        }

        return this;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
