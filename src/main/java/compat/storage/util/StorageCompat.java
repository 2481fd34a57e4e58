package compat.storage.util;

import android.os.Build;

/**
 * Storage permission rules by Android version.
 */
public class StorageCompat {

    /**
     * True from Android 6 (runtime permissions) up to Android 9: writing to shared storage then
     * needs a granted storage permission. From Android 10 scoped storage writes without it.
     */
    public static boolean needsStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
