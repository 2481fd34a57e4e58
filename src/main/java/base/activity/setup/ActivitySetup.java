package base.activity.setup;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window setup an activity applies to itself before super.onCreate.
 */
public class ActivitySetup {

    private ActivitySetup() {
    }

    /**
     * @param orientation the requested screen orientation, an ActivityInfo.SCREEN_ORIENTATION_*
     *                    value (1 is portrait)
     * @param fullScreen  whether the window hides the status bar
     */
    public static void apply(Activity activity, int orientation, boolean fullScreen) {
        activity.setRequestedOrientation(orientation);
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
