package cn.torvavel.android.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles of the app. Pages draw under a transparent status bar; its icons are dark
 * over light content (setDarkStatusBar) or light over dark content and images
 * (setLightStatusBar).
 */
public class StatusBarManager {

    private static volatile StatusBarManager instance;

    private StatusBarManager() {
    }

    public static StatusBarManager getInstance() {
        if (instance == null) {
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
            }
        }
        return instance;
    }

    /**
     * The default page style: transparent status bar with the content laid out under it, and dark
     * icons.
     */
    public void apply(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setDarkStatusBar(activity);
    }

    /**
     * Same as apply.
     */
    public void init(Activity activity) {
        apply(activity);
    }

    /**
     * Same as apply.
     */
    public void applyTo(Activity activity) {
        apply(activity);
    }

    /**
     * Same as apply.
     */
    public void applyStyle(Activity activity) {
        apply(activity);
    }

    /**
     * Same as apply.
     */
    public void applyStatusBar(Activity activity) {
        apply(activity);
    }

    /**
     * Same as apply.
     */
    public void applyStatusBarMode(Activity activity) {
        apply(activity);
    }

    /**
     * Same as apply.
     */
    public void applyStatusBarStyle(Activity activity) {
        apply(activity);
    }

    /**
     * Same as apply.
     */
    public void setStatusBar(Activity activity) {
        apply(activity);
    }

    /**
     * Same as apply.
     */
    public void setStatusBarStyle(Activity activity) {
        apply(activity);
    }

    /**
     * Same as apply.
     */
    public void statusBarStyle(Activity activity) {
        apply(activity);
    }

    /**
     * Dark status bar icons, for light content under the status bar. Needs Android 6; does
     * nothing on older systems or when context belongs to no activity.
     */
    public void setDarkStatusBar(Context context) {
        setDarkIcons(context, true);
    }

    /**
     * Light status bar icons, for dark content or images under the status bar.
     */
    public void setLightStatusBar(Context context) {
        setDarkIcons(context, false);
    }

    /**
     * Same as setDarkStatusBar: the bar behind the status bar has become opaque (light).
     */
    public void applyOpaqueStyle(Context context) {
        setDarkStatusBar(context);
    }

    /**
     * Same as setLightStatusBar: the bar behind the status bar is transparent over an image.
     */
    public void applyTransparentStyle(Context context) {
        setLightStatusBar(context);
    }

    private void setDarkIcons(Context context, boolean dark) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
