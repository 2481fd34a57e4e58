package app.network.request.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread.
 */
public class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Queues the runnable on the main looper, also when called from the main thread.
     */
    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
