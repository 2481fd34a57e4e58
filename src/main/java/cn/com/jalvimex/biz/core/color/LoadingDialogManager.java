/*
 * Keeps one app-wide manager for a loading dialog on the current top activity. show and
 * showWithMessage create a new LoadingDialog on each call and keep it. setCancelable,
 * setCancelableWithMessage and dismiss act on that last dialog, and only while it is showing.
 * Every method returns the manager so calls can be chained.
 */
package cn.com.jalvimex.biz.core.color;

import android.app.Activity;

import com.selrovel.core.load.LoadingDialog;
import com.selrovel.core.utils.AppEnvironment;

public class LoadingDialogManager {
    private static LoadingDialogManager instance;


    private LoadingDialogManager() {
    }

    public static LoadingDialogManager getInstance() {
        if (instance == null) {
            synchronized (LoadingDialogManager.class) {
                if (instance == null) {
                    instance = new LoadingDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * The last dialog made by show or showWithMessage. It stays set after dismiss, and each new
     * show replaces the reference.
     */
    private LoadingDialog dialog;

    public LoadingDialogManager setCancelable(boolean cancelable) {
        if (dialog != null && dialog.isShowing()) {
            // Does nothing once the dialog has closed, so the cancelable state cannot be set
            // before show.
            dialog.showResult(cancelable);
        }
        return this;
    }

    public LoadingDialogManager setCancelableWithMessage(boolean cancelable, String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.showResultWithText(cancelable, message);
        }
        return this;
    }

    public LoadingDialogManager dismiss() {
        if (dialog != null
                && dialog.isShowing()) {
            dialog.dismissSafely();
        }
        return this;
    }

    public LoadingDialogManager show() {
        Activity activity = AppEnvironment.getTopActivity();
        // Nothing is shown when there is no top activity or it is destroyed; the earlier dialog
        // reference is then kept.
        if(activity != null && !activity.isDestroyed()){
            dialog = new LoadingDialog(activity);
            dialog.show();
        }
        return this;
    }

    public LoadingDialogManager showWithMessage(String message) {
        Activity activity = AppEnvironment.getTopActivity();
        if(activity != null && !activity.isDestroyed()){
            dialog = new LoadingDialog(activity);
            dialog.show();
            dialog.setMessage(message);
        }
        return this;
    }

}
