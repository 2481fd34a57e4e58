/*
 * Shared base for fragment dialogs that sit at the bottom centre of the screen on a translucent,
 * untitled theme. Subclasses supply the layout id and the window width and height. The base styles
 * the window in onCreateView, inflates the layout, and applies the size in onStart. An optional
 * DialogCallback is told before every show variant runs and before the dismissal is passed to the
 * superclass.
 */
package cn.com.jalvimex.biz.core.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.jalvimex.biz.core.R;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Parent passed to onCreateView, kept for subclasses; it may be null.
     */
    protected ViewGroup mContainer;
    protected DialogCallback mCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent no-title theme, so only the inflated layout and the transparent window
        // background are seen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Styles the dialog's window (position, animation, outside-touch cancel, background)
        // before the layout is inflated; it relies on getDialog() already returning the dialog
        // here.
        setupWindow();
        View rootView = inflater.inflate(getLayoutId(), container, false);
        mContainer = container;
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mCallback != null) {
            // The callback hears of the dismissal before the superclass handles it.
            mCallback.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size comes from the subclass getters on each start, after super.onStart; setLayout
        // accepts pixel sizes or LayoutParams constants such as MATCH_PARENT.
        getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // onShow fires before the transaction is committed, so the dialog's views do not exist yet
        // when the callback runs.
        if (mCallback != null) mCallback.onShow();
        return super.show(transaction, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        if (mCallback != null) mCallback.onShow();
        super.showNow(manager, tag);
    }

    protected void setupWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Enter and exit animation comes from the module's dialogAnim style.
        params.windowAnimations = R.style.dialogAnim;
        window.setAttributes(params);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // A zero colour is fully transparent, so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * 获取对话框的高度
     */
    protected abstract int getDialogHeight();

    /**
     * 获取对话框的宽度
     */
    protected abstract int getDialogWidth();

    protected abstract int getLayoutId();

    public void setCallback(DialogCallback callback) {
        mCallback = callback;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (mCallback != null) mCallback.onShow();
        super.show(manager, tag);
    }

    /**
     * Set through setCallback; in this class only onShow, from each show method, and onDismiss are
     * triggered.
     */
    public interface DialogCallback {
        void onAttach();

        void onHide();

        void onShow();

        void onData(String text);

        void onDismiss();
    }
}
