package com.selrovel.core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Process-wide access to the application, its resources, the top activity and the main thread.
 * {@link #init(Application)} must run first, from Application.onCreate.
 */
public class AppEnvironment {

    private static Application application;

    private static boolean debuggable;

    private static Handler mainHandler;

    private AppEnvironment() {
    }

    /**
     * Keeps the application, reads the debuggable flag from its ApplicationInfo and tracks every
     * activity in {@link ActivityStack}: pushed when created, removed when destroyed.
     */
    public static void init(Application app) {
        application = app;
        debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().remove(activity);
            }
        });
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getApp() {
        return getApplication();
    }

    /**
     * The application context; safe to keep, but carries no activity theme.
     */
    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return getContext();
    }

    /**
     * The most recently created activity that is not yet destroyed, or null when none is alive.
     */
    public static Activity getTopActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    public static Activity getActivity() {
        return getTopActivity();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * The top activity, or the application context when no activity is alive.
     */
    public static Context getTopContext() {
        Activity activity = getTopActivity();
        return activity != null ? activity : getContext();
    }

    public static Context getCurrentContext() {
        return getTopContext();
    }

    /**
     * True when the application is built debuggable (android:debuggable in the merged manifest).
     */
    public static boolean isDebug() {
        return debuggable;
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isDebuggable() {
        return isDebug();
    }

    /**
     * A handler on the main looper, made on first use.
     */
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Reads a configuration value kept as a string resource (hosts, schemes).
     */
    public static String getConfigString(int resId) {
        return getString(resId);
    }

    /**
     * Inflates with the parent's context, so the parent's theme applies; the application context
     * is used when there is no parent.
     */
    public static View inflate(int layoutId, ViewGroup parent, boolean attachToParent) {
        Context context = parent != null ? parent.getContext() : getContext();
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToParent);
    }

    /**
     * Converts dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    /**
     * Converts sp to whole pixels, following the user's font scale.
     */
    public static int sp2px(float sp) {
        return Math.round(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Width of the display in the current orientation, in pixels.
     */
    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Width of the activity's display in pixels, following that activity's orientation.
     */
    public static int getScreenWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Distance in pixels a touch travels before it counts as a slide (the scaled touch slop).
     */
    public static int getSlideDistance() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftKeyboard(View view) {
        showSoftInput(view);
    }

    /**
     * Closes the soft keyboard of the view's window.
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(View view) {
        hideSoftInput(view);
    }
}
