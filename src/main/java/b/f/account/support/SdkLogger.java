package b.f.account.support;

import android.util.Log;

/**
 * Logcat output of the account (passport) SDK, under one tag.
 */
public class SdkLogger {

    private static final String TAG = "AccountSdk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
