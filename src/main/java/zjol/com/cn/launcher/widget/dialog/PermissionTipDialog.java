/*
 * Shows a frameless permission tip dialog that closes only through its close view. onCreate sets
 * the no-frame style and onCreateView inflates the layout. onViewCreated binds the close click
 * through ButterKnife, and onStart puts the caller's dismiss listener on the dialog and turns off
 * back and outside-tap cancelling.
 */
package zjol.com.cn.launcher.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.R2;

public class PermissionTipDialog extends DialogFragment {
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Allowing state loss keeps a tap that comes after the activity saved its state from throwing.
     */
    @OnClick(R2.id.close)
    public void onClose() {
        dismissAllowingStateLoss();
    }

    /**
     * onStart copies this onto the dialog, so a listener set after the dialog has started is not
     * used until onStart runs again.
     */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, for the style and theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.LauncherDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_permission_tip, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces any earlier dismiss listener on the dialog; a null field leaves it with none.
        getDialog().setOnDismissListener(dismissListener);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }
}
