/*
 * Infers whether the soft keyboard is shown by watching layout passes on an Activity's or Dialog's
 * content view. On each pass it compares the screen height with the bottom of the window's visible
 * frame. A gap above 300 pixels counts as visible, and the callback fires only when that state
 * flips. The constructor registers the listener and is reached through attachActivity or
 * attachDialog; callers pair it with unregisterLayoutListener. The stored state only updates while
 * a callback is set.
 */
package cn.com.jalvimex.comment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int MIN_KEYBOARD_HEIGHT = 300;
    private Window window;
    private KeyboardVisibilityCallback listener;
    private View contentView;
    private boolean keyboardVisible = false;

    /**
     * Null, or anything that is neither an Activity nor a Dialog, leaves contentView and window
     * null. Nothing is registered then, and onGlobalLayout returns at once.
     */
    private KeyboardVisibilityListener(Object keyEvent) {
        if (keyEvent == null)
            return;
        if (keyEvent instanceof Activity) {
            Activity activity = (Activity) keyEvent;
            contentView = findActivityContent(activity);
            window = activity.getWindow();
        } else if (keyEvent instanceof Dialog) {
            Dialog dialog = (Dialog) keyEvent;
            contentView = findDialogContent(dialog);
            window = dialog.getWindow();
        }

        if (contentView != null && window != null) {
            registerLayoutListener();
        }
    }

    private void registerLayoutListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardVisibilityListener attachActivity(Activity activity) {
        return new KeyboardVisibilityListener(activity);
    }

    public static KeyboardVisibilityListener attachDialog(Dialog dialog) {
        return new KeyboardVisibilityListener(dialog);
    }


    private View findActivityContent(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private View findDialogContent(Dialog dialog) {
        return dialog.findViewById(android.R.id.content);
    }

    private int getScreenHeight() {
        final Display display = window.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        // From API 17, getRealSize includes areas such as the navigation bar. Older devices fall
        // back to getSize, which is the app-usable area.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(size);
        } else {
            display.getSize(size);
        }

        return size.y;
    }

    public void unregisterLayoutListener() {
        // removeOnGlobalLayoutListener exists only from API 16, so below that the listener stays
        // registered.
        if (contentView != null && Build.VERSION.SDK_INT >= 16) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void setListener(KeyboardVisibilityCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (contentView == null || window == null) return;
        // A view with zero height has not been laid out yet, so its frame would give a false
        // reading.
        if (contentView.getHeight() == 0) return;
        int screenHeight = getScreenHeight();
        final Rect rect = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        // For example, with a 1920 screen and a visible bottom of 1100, the height is 820, which
        // is above 300, so the keyboard counts as visible. With a bottom of 1794, the height is
        // 126, so it counts as hidden.
        final int keyboardHeight = screenHeight - rect.bottom;

        if (listener != null) {
            boolean visible = keyboardHeight > MIN_KEYBOARD_HEIGHT;
            // Reporting only on change stops repeated layout passes from sending the same state
            // again.
            if (keyboardVisible != visible) {
                keyboardVisible = visible;
                listener.onKeyboardStateChanged(visible, keyboardHeight);
            }
        }
    }

    public static interface KeyboardVisibilityCallback {
        void onKeyboardStateChanged(boolean visible, int height);
    }
}
