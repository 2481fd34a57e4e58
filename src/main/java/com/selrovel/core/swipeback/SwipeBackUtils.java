package com.selrovel.core.swipeback;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Switches an activity between translucent (the activity below shows through, needed while its
 * content is swiped away) and opaque.
 */
public class SwipeBackUtils {

    private SwipeBackUtils() {
    }

    /**
     * Makes the activity translucent. Below Android 11 this goes through the hidden
     * Activity.convertToTranslucent; if that is not reachable, the activity stays as it is.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
            return;
        }
        try {
            Class<?> listenerClass = null;
            for (Class<?> clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = clazz;
                }
            }
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(activity);
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    listenerClass, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable ignored) {
            // Hidden API missing or blocked: swiping then uncovers a blank window.
        }
    }

    /**
     * Makes the activity opaque again once its swipe-back layout is at rest with the content in
     * place. During a drag or slide, or when the content has left, nothing is changed.
     */
    public static void restoreActivity(Activity activity) {
        View decorChild = ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0);
        if (decorChild instanceof SwipeBackLayout && ((SwipeBackLayout) decorChild).isSwiping()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(false);
            return;
        }
        try {
            Method convertFromTranslucent = Activity.class.getDeclaredMethod("convertFromTranslucent");
            convertFromTranslucent.setAccessible(true);
            convertFromTranslucent.invoke(activity);
        } catch (Throwable ignored) {
            // Hidden API missing or blocked: the activity stays translucent.
        }
    }
}
