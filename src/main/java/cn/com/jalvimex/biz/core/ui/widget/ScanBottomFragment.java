package cn.com.jalvimex.biz.core.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;
import cn.com.jalvimex.biz.core.constants.ExtraKeys;
import cn.com.jalvimex.biz.core.ui.dialog.BaseBottomDialogFragment;

/**
 * Bottom menu for a long-pressed image: open the QR code found in it, save it, or cancel. The
 * QR entry shows only when the fragment was given the decoded text.
 */
public class ScanBottomFragment extends BaseBottomDialogFragment {

    @BindView(R2.id.tv_scaner_img)
    TextView mTvScanner;

    private AlertDialog alertDialog;

    private ScanListener listener;

    /**
     * @param scanText what the image's QR code holds; empty or null hides the QR entry
     */
    public static ScanBottomFragment newInstance(String scanText) {
        ScanBottomFragment fragment = new ScanBottomFragment();
        Bundle args = new Bundle();
        args.putString(ExtraKeys.SCANER_TEXT, scanText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every button closes the dialog first. Only the QR and save entries reach the listener, and
     * with no listener the dialog still closes.
     */
    @OnClick({R2.id.tv_scaner_img, R2.id.tv_save_img, R2.id.tv_cancel})
    public void onClick(View view) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        if (listener == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.tv_scaner_img) {
            listener.onScan(getScanText());
        } else if (id == R.id.tv_save_img) {
            listener.onSave();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BottomDialog);
        View view = View.inflate(getContext(), R.layout.module_biz_core_scan_bottom, null);
        ButterKnife.bind(this, view);
        mTvScanner.setVisibility(TextUtils.isEmpty(getScanText()) ? View.GONE : View.VISIBLE);

        builder.setView(view);

        alertDialog = builder.create();
        // A tap outside dismisses without calling the listener.
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    private String getScanText() {
        Bundle args = getArguments();
        return args != null ? args.getString(ExtraKeys.SCANER_TEXT) : null;
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public interface ScanListener {
        /**
         * @param scanText the decoded QR text the fragment was made with
         */
        void onScan(String scanText);

        void onSave();
    }
}
