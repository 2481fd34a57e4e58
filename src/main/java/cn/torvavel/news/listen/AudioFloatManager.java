/*
 * Keeps one shared MediaSideFloat and moves it between activities as they reach the foreground.
 * register installs Application lifecycle callbacks once. Resumed activities join a static queue
 * and paused ones leave it, and each change asks showFloatFor to attach the float. Only activities
 * that implement AudioFloatGuard and do not report the float disabled get it attached.
 */
package cn.torvavel.news.listen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.selrovel.core.utils.AppEnvironment;

import java.util.LinkedList;
import java.util.Queue;

public class AudioFloatManager {

    // 记录处于前台的activity
    private static Queue<Activity> activityStack = new LinkedList<>();
    private static MediaSideFloat floatView;
    private static boolean initialized;

    public static MediaSideFloat getFloatView() {
        if (null == floatView) {
            floatView = new MediaSideFloat(AppEnvironment.getContext());
        }
        return floatView;
    }

    /**
     * Only the first call registers callbacks; later calls return at once, so callbacks are never
     * added twice.
     */
    public static void register(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;

        final Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityStack.offer(activity);
                showFloatFor(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // After removal, peek gives the earliest-resumed activity still in the queue; when
                // none remains, nothing is attached.
                activityStack.remove(activity);
                // 通知视图应该显示在哪个Activity里面
                Activity next = activityStack.peek();
                if (next != null) {
                    showFloatFor(next);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    /**
     * Returns attachTo's result, or false for a null activity, a non-AudioFloatGuard activity or a
     * disabled float.
     */
    private static boolean showFloatFor(Activity activity) {
        if (activity instanceof AudioFloatGuard) {
            AudioFloatGuard floatGuard = ((AudioFloatGuard) activity);

            if (!floatGuard.isAudioFloatDisable()) {
                return getFloatView().attachTo(activity);
            }
        }
        return false;
    }

    /**
     * With an empty queue peek gives null, which fails the instanceof check, so this returns
     * false.
     */
    public static boolean showFloatForTopActivity() {
        return showFloatFor(activityStack.peek());
    }
}
