/*
 * Bottom sheet with save and cancel buttons, built as an AlertDialog around a custom layout, with
 * both buttons bound by ButterKnife to onClick. Either button closes the dialog, and only save
 * notifies the SaveListener.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;

public class BottomSaveDialogFragment extends BaseBottomDialogFragment {

    /**
     * 保存类型对话框
     */
    private AlertDialog alertDialog;

    private SaveListener listener;

    /**
     * Closes the dialog first for either button; with no listener nothing more happens, and cancel
     * never calls the listener.
     */
    @OnClick({R2.id.tv_save, R2.id.tv_cancel})
    public void onClick(View view) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        if (listener == null) {
            return;
        }

        if (view.getId() == R.id.tv_save) {
            listener.onSave();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BottomDialog);
        View view = View.inflate(getContext(), R.layout.module_biz_bottom_save, null);
        // Binds the click handlers onto the inflated view before it is handed to the builder.
        ButterKnife.bind(this, view);

        builder.setView(view);

        alertDialog = builder.create();
        // Touching outside the sheet dismisses it without any listener call.
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    public interface SaveListener {
        void onSave();
    }
}
