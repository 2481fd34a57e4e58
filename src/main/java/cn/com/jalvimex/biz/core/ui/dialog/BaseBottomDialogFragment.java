package cn.com.jalvimex.biz.core.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * Base for dialogs shown along the bottom of the screen at full width; subclasses build the
 * dialog or its view.
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {

    /**
     * The window is placed when the dialog is about to show, after the subclass has built it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
