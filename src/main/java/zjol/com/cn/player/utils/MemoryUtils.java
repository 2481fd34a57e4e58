package zjol.com.cn.player.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

public class MemoryUtils {

    /**
     * Reports totalMemory, the heap currently claimed, including its free part, divided by
     * 1024*1024.
     */
    public static float getHeapTotalMb() {
        return (float) (1.0 * Runtime.getRuntime().totalMemory() / (1024 * 1024));
    }

    public static float getMaxMemoryMb() {
        return (float) (1.0 * Runtime.getRuntime().maxMemory() / (1024 * 1024));
    }

    /**
     * getMemoryClass is already in MB; the others are converted from bytes.
     */
    public static void logMemoryInfo(Activity activity) {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        Log.e("MemoryUtils", "memory: " + activityManager.getMemoryClass());
        float maxMemory = (float) (1.0 * Runtime.getRuntime().maxMemory() / (1024 * 1024));
        float totalMemory = (float) (1.0 * Runtime.getRuntime().totalMemory() / (1024 * 1024));
        float freeMemory = (float) (1.0 * Runtime.getRuntime().freeMemory() / (1024 * 1024));
        Log.e("MemoryUtils", "maxMemory: " + maxMemory);
        Log.e("MemoryUtils", "totalMemory: " + totalMemory);
        Log.e("MemoryUtils", "freeMemory: " + freeMemory);
    }
}
