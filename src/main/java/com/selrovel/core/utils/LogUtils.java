/*
 * Funnels every debug-level helper into d, so they share one check of the debuggable flag that
 * AppEnvironment.init records; info and e do their own check and log at info and error level.
 */
package com.selrovel.core.utils;

import android.util.Log;

/**
 * Logcat helpers that print only in debuggable builds ({@link AppEnvironment#isDebug()}).
 * Messages without a tag go out under {@link #TAG}.
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    public static void d(String tag, String msg) {
        // Until AppEnvironment.init has run, the flag keeps its default of false and nothing is
        // printed.
        if (AppEnvironment.isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void logTag(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String msg) {
        if (AppEnvironment.isDebug()) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (AppEnvironment.isDebug()) {
            Log.e(TAG, msg);
        }
    }
}
