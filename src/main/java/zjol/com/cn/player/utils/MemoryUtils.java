/*
 * Reports memory in megabytes: the Java heap's reserved and maximum size, the per-app memory
 * class, available and total RAM, and the device total from /proc/meminfo. Every value is read
 * fresh.
 */
package zjol.com.cn.player.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 获取内存
 */
public class MemoryUtils {

    /**
     * totalMemory is the heap the runtime has currently reserved, which grows toward maxMemory; it
     * is not the amount in use.
     */
    public static float getHeapTotalMb() {
        return (float) (1.0 * Runtime.getRuntime().totalMemory() / (1024 * 1024));
    }

    public static float getMaxMemoryMb() {
        return (float) (1.0 * Runtime.getRuntime().maxMemory() / (1024 * 1024));
    }

    public static void logMemoryInfo(Activity activity) {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is already in MB, while the Runtime figures are converted from bytes.
        Log.e("MemoryUtils", "memory: " + activityManager.getMemoryClass());
        float maxMemory = (float) (1.0 * Runtime.getRuntime().maxMemory() / (1024 * 1024));
        float totalMemory = (float) (1.0 * Runtime.getRuntime().totalMemory() / (1024 * 1024));
        float freeMemory = (float) (1.0 * Runtime.getRuntime().freeMemory() / (1024 * 1024));
        Log.e("MemoryUtils", "maxMemory: " + maxMemory);
        Log.e("MemoryUtils", "totalMemory: " + totalMemory);
        Log.e("MemoryUtils", "freeMemory: " + freeMemory);
    }

    public static String getMemoryUsage(Context context)
    {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(outInfo);
        // formatFileSize picks units and number style from the locale, so the result is for
        // display only.
        String humanReadableAvailMemory = Formatter.formatFileSize(context,
                outInfo.availMem);
        return "可用/总共：" + humanReadableAvailMemory
                + "/" + Formatter.formatFileSize(context,
                outInfo.totalMem);
    }

    /**
     * 读取 /proc/meminfo 首行（kB），换算后向上取整
     */
    public static int getTotalMemoryMb(Context context)
    {
        String strRAM = null;
        int intRAM=0;
        try{
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            // The first line reads like "MemTotal: 3882132 kB". Index 1 after splitting is the
            // number, and 3882132 / 1024 = 3791.1 rounds up to 3792. Any failure leaves 0.
            strRAM = br.readLine().split("\\s+")[1];
            br.close();
        }catch(Exception ignored){ignored.printStackTrace(); }
        if (strRAM != null){
            intRAM = (int) Math.ceil((new Float(Float.valueOf(strRAM) / 1024).
                    doubleValue()));
        }
        return intRAM;
    }
}
