/*
 * Static helpers for the widget module: number, speed and duration formatting, dp and
 * screen-metric lookups, and network checks that all read one getNetworkInfo query. It also sends
 * LocalBroadcastManager notices about bookshelf and recommendation changes, rewrites like-count
 * text, and saves book entries into the ReadBookDao table. The add and remove broadcasts share one
 * action and differ only in their boolean extras, so a receiver must read those extras to tell
 * them apart. The class has no fields, so no state carries between calls.
 */
package com.bravanix.widget.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.color.JsonUtils;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.selrovel.daily.db.bean.ReadBookBean;
import com.selrovel.daily.db.dao.ReadBookDao;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.util.Vector;

/**
 * 全局工具类
 *
 */
public class AppUtils {

    /**
     * Divides the byte count by 1048576 (bytes per MiB) and formats with at most two decimals,
     * rounded half up, in the default locale, with no unit appended; 5000000 gives "4.77" and
     * 1048576 gives "1".
     */
    public static String formatMegabytes(int length) {
        float size = length / 1048576f;
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(2);
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        return formatter.format(size);
    }

    /**
     * Scales by display density and adds 0.5 before the int cast, so positive results round to
     * nearest: 10dp at density 2.75 is 27.5, plus 0.5 is 28.0, cast to 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * {@link LocalBroadcastManager}发送添加{@link BookBean}广播
     */
    public static void broadcastBookAdded(Context context, BookBean bean) {
        // A null bean sends nothing. The action is shared with broadcastBookRemoved, and receivers
        // tell the two apart by key_add_book and key_delete_book, which are always set to opposite
        // values.
        if (bean != null) {
            Intent intent = new Intent("key_book_shelf_update");
            intent.putExtra("key_book_bean", bean);
            intent.putExtra("key_add_book", true);
            intent.putExtra("key_delete_book", false);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * {@link LocalBroadcastManager}发送取消推荐标签{@link BookBean}广播
     */
    public static void broadcastRecommendCancel(Context context, BookBean bean) {
        // Uses its own action and carries only the bean; a null bean sends nothing, and delivery
        // stays inside the app process.
        if (bean != null) {
            Intent intent = new Intent("key_cancel_recommend_tag");
            intent.putExtra("key_book_bean", bean);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Returns null when v is null or no view with that id is found under it; the cast to T is
     * unchecked, so a wrong type surfaces as a ClassCastException where the caller stores the
     * result.
     */
    public static final <T extends View> T findView(View v, @IdRes int id) {
        if (v == null) {
            return null;
        }

        View tmp_v = v.findViewById(id);
        if (tmp_v != null) {
            return (T) tmp_v;
        }

        return null;
    }

    /**
     * {@link LocalBroadcastManager}发送删除{@link BookBean}广播
     */
    public static void broadcastBookRemoved(Context context, BookBean bean) {
        // Mirror of broadcastBookAdded: same action and bean key with the two flags reversed; a
        // null bean sends nothing.
        if (bean != null) {
            Intent intent = new Intent("key_book_shelf_update");
            intent.putExtra("key_book_bean", bean);
            intent.putExtra("key_add_book", false);
            intent.putExtra("key_delete_book", true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * 格式化网速
     */
    public static String formatSpeed(int length) {
        // Integer division truncates, so 1536 gives "1KB/s" and 1048575 gives "1023KB/s"; negative
        // values and anything from 1073741824 up return an empty string.
        if (length >= 0 && length < 1024) {
            return length + "B/s";
        } else if (length >= 1024 && length < 1024 * 1024) {
            return Long.toString((long) length / 1024) + "KB/s";
        } else if (length >= 1024 * 1024 && length < 1024 * 1024 * 1024) {
            return Long.toString((long) length / (1024 * 1024)) + "MB/s";
        } else {
            return "";
        }
    }

    /**
     * 格式化播放时间
     * 00:00:00 格式化
     */
    public static String formatDuration(long timeMs) {
        // Negative times show as zero rather than with a minus sign.
        if (timeMs < 0) {
            return "00:00";
        }
        // Adding 500 rounds to the nearest second, so 1499 ms is 1 s and 1500 ms is 2 s; 3725000
        // ms is 3725 s, giving hours 1, minutes 2, seconds 5 and "01:02:05", while under an hour
        // the hours field is dropped, as in "02:05".
        int totalSeconds = (int) ((timeMs + 500) / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds)
                : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 打印目录下各文件大小
     */
    public static Vector<String> logCacheFileSizes(String path) {
        Vector<String> filenames = new Vector<String>();
        File file = new File(path);
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // yields an empty vector.
        File[] allFiles = file.listFiles();
        if (allFiles == null) {
            return filenames;
        }

        for (int i = 0; i < allFiles.length; i++) {
            // Only direct non-directory children are logged and collected, and subdirectories are
            // not walked; sizes go to the error log as float KB, while the vector holds names
            // only.
            if (!allFiles[i].isDirectory()) {
                Log.e("cachefactory", "文件名 ： " + allFiles[i].getName() + "==大小==" + allFiles[i].length() * 1.0f / 1024.0f + "KB");
                filenames.add(allFiles[i].getName());
            }
        }
        return filenames;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        // getActiveNetworkInfo can return null when no network is active, so every caller checks
        // for null before using the result.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * Uses getMetrics on the default display, which can leave out system decorations such as the
     * navigation bar; getDpi uses getRealMetrics for the full size.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Same measurement as getScreenHeight, returning the width in pixels.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕比例
     */
    public static int getScreenRatio(Window window) {
        int width = 0;
        int height = 0;
        width = window.getWindowManager().getDefaultDisplay().getWidth();
        height = window.getWindowManager().getDefaultDisplay().getHeight();
        // Swapping makes width the shorter side, so the result is the same in portrait and
        // landscape.
        if (width > height) {
            int temp = width;
            width = height;
            height = temp;
        }
        // Integer math truncates: 1080x1920 gives 1080*1080/1920 = 607.5, returned as 607.
        return width * width / height;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status_bar_height dimension by name and converts it to whole
        // pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取屏幕真实高度与可用高度之差（虚拟功能键高度）
     */
    public static int getDpi(Context context) {
        int dpi = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            // Display.getRealMetrics is reached through reflection; it fills in the full physical
            // size, and subtracting getHeight, the usable height, leaves the space taken by
            // on-screen keys, e.g. 2340 - 2210 = 130.
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            dpi = displayMetrics.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // True only when an active network exists and reports connected; a network that is still
        // connecting gives false.
        if ((info != null) && info.isConnected()) {
            return true;
        }
        return false;
    }

    public static boolean isLiveStreamUrl(String streamUrl) {
        if (streamUrl == null) return false;
        return (streamUrl.startsWith("rtmp://")
                || (streamUrl.startsWith("http://") && streamUrl.endsWith(".m3u8"))
                || (streamUrl.startsWith("https://") && streamUrl.endsWith(".m3u8"))// hls
                || (streamUrl.startsWith("http://") && streamUrl.endsWith(".flv"))
                || (streamUrl.startsWith("https://") && streamUrl.endsWith(".flv")));// flv
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // Looks only at the active network and tests isAvailable, not isConnected as
        // isNetworkConnected does.
        if (info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        return false;
    }

    public static boolean isMainThread() {
        // Compares the main looper's thread with the calling thread, so it can be asked from any
        // thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 尝试解码，结果始终返回false
     */
    public static boolean isUrlDecodable(String str) {
        try {
            URLDecoder.decode("", "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // Same checks as isMobileNetwork, matching the Wi-Fi type instead.
        if ((info != null) && info.isAvailable() && ConnectivityManager.TYPE_WIFI == info.getType()) {
            return true;
        }
        return false;
    }

    public static void setTextIfChanged(TextView v, String text) {
        if (v == null) return;
        // TextUtils.equals compares content, so a String equal to the shown CharSequence skips
        // setText and the change callbacks it would fire.
        if (!TextUtils.equals(v.getText(), text)) {
            v.setText(text);
        }
    }

    /**
     * 点赞逻辑：
     * 默认文本“赞”改成1，数字则+1
     */
    public static String incrementLikeText(TextView textView) {
        // Only computes the new text; the caller has to set it on the view.
        String groupCount = textView.getText().toString();
        if ("赞".equals(groupCount)) {//第一次点击
            groupCount = "1";
        } else if (DigitsUtils.isNumeric(groupCount)) {
            try {
                groupCount = Integer.valueOf(groupCount) + 1 + "";
            } catch (Exception e) {

            }
        }
        return groupCount;
    }

    /**
     * 点赞--1
     */
    protected String decrementLikeText(TextView textView) {
        String groupCount = textView.getText().toString();
        // Returns the new text without setting it: "1" goes back to the default "赞", other digit
        // strings drop by one ("5" becomes "4"), and anything else, including out-of-range digits,
        // is returned as read.
        if ("1".equals(groupCount)) {//1点击后将样式---1，恢复为默认文本--赞
            groupCount = "赞";
        } else if (DigitsUtils.isNumeric(groupCount)) {
            try {
                groupCount = Integer.valueOf(groupCount) - 1 + "";
            } catch (Exception e) {
            }
        }
        return groupCount;
    }

    /**
     * 把传递过来的数据转换成ReadBookBean对象存到表里面
     */
    public static void saveBook(BookBean bean) {
        // JsonUtils.convert builds the ReadBookBean from the BookBean, and the shared ReadBookDao
        // instance stores it.
        ReadBookBean recommendedBean = JsonUtils.convert(bean, ReadBookBean.class);
        ReadBookDao.getInstance().saveEntity(recommendedBean);
    }

    /**
     * 把传递过来的数据转换成ReadBookBean对象存到表里面(ReadBookDao)
     */
    public static void saveRecommendBook(RecommendElementBean data) {
        // Same as saveBook but starting from a RecommendElementBean; openBookItem calls it after
        // navigating to a book URL.
        ReadBookBean recommendedBean = JsonUtils.convert(data, ReadBookBean.class);
        ReadBookDao.getInstance().saveEntity(recommendedBean);
    }
}
