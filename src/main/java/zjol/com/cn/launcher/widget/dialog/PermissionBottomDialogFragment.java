/*
 * Shows a full-width dialog anchored to the bottom of the screen, using a fixed layout. It closes
 * on a tap on its root view or outside it. onCreateDialog builds the AlertDialog and moves its
 * window to the bottom. onStart installs a dismiss listener that runs the fragment's own onDismiss
 * and then the caller's listener, and it sets width, height and a transparent background.
 * newInstance keeps the newest instance in a static field, which onDestroy clears only while it
 * still points to the instance being destroyed.
 */
package zjol.com.cn.launcher.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.com.jalvimex.biz.core.share.BaseDialogFragment;

import zjol.com.cn.launcher.R;

public class PermissionBottomDialogFragment extends BaseDialogFragment {
    private static final String TAG = "PrivacyBottomDialogFragment";
    /**
     * Every newInstance call overwrites this static, so only the latest instance is held until it is destroyed.
     */
    private static PermissionBottomDialogFragment instance;
    /**
     * Assigned in onCreateDialog for the window layout, then refreshed from getDialog() in
     * onStart.
     */
    protected Dialog dialog;
    private Bundle savedArgs;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Needs dialog to be set; it is called right after builder.create(), so the window exists.
     */
    private void applyWindowLayout() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
    }

    public static PermissionBottomDialogFragment newInstance() {
        instance = new PermissionBottomDialogFragment();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BottomDialog);
        View view = View.inflate(getContext(), R.layout.module_launcher_privacy_dialog_bottom_layout, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionBottomDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        // A tap outside the content dismisses the dialog, as does a tap on the root view above.
        dialog.setCanceledOnTouchOutside(true);
        applyWindowLayout();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, so a listener given any time before the dialog starts still applies.
        // The fragment's own dismiss handling always runs; the given listener runs after it when set.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                PermissionBottomDialogFragment.this.onDismiss(d);
                if (dismissListener != null) {
                    dismissListener.onDismiss(d);
                }
            }
        });
        // setLayout here sets the final size: full width and only as tall as the content.
        dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window mWindow = dialog.getWindow();
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
    }

    /**
     * Returns null, so no content view comes from this hook; the content is built in
     * onCreateDialog.
     */
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compared by identity so that destroying an older instance does not clear a newer one
        // created by a later newInstance.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The field is read when the dismiss happens, so a listener set after onStart is still called;
     * passing null stops the extra call.
     */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }
}
