package com.bravanix.me.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cache directories. It does file work, so call it off the main thread.
 */
public class CacheDataManager {

    /**
     * Empties the internal cache directory and, when there is one, the external cache directory.
     * The directories themselves stay, so caches that write into them keep working.
     */
    public static void clearAllCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    private static void clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteFile(child);
        }
    }

    /**
     * Deletes a file or a directory with everything below it. Files that cannot be deleted are
     * skipped.
     */
    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }
}
