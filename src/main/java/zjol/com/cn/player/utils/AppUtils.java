/*
 * Static helpers for the player. They read an ArticleBean's status fields to decide whether an
 * article is visible, live or replayable, and which id, cover or stream URL to use. They also
 * query the active network and the device locale, format sizes, speeds and durations, and handle
 * small view tasks. The methods hold no state. The network checks all go through
 * getActiveNetworkInfo2, and the two count-text methods rely on NumericUtils.
 */
package zjol.com.cn.player.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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

import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.com.jalvimex.biz.core.model.NativeLiveInfoBean;

import com.selrovel.core.utils.AppEnvironment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.util.Vector;

public class AppUtils {
    /**
     * UGC type 3 is judged by its published flag alone. Every other article needs a non-null uuid,
     * status 4 and the visible flag, and a uuid starting with "mcn" is rejected. art must not be
     * null.
     */
    public static boolean isArticleAvailable(ArticleBean art) {
        if (art.getUgcType() == 3) {
            return art.isHas_published();
        } else if (art.getUuid() != null) {
            return art.getStatus() == 4 && art.isVisible() && !art.getUuid().startsWith("mcn");
        }
        return false;
    }

    public static boolean canDecodeUrl(String url) {

        try {
            URLDecoder.decode("", "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks availability and type only, not isConnected as isNetworkConnected does. No active
     * network gives false.
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo2(context);
        return (networkInfo != null
                && networkInfo.isAvailable()
                && ConnectivityManager.TYPE_WIFI == networkInfo.getType());
    }

    /**
     * Only the language code is compared, by suffix, so "zh" is true whatever the region or
     * script.
     */
    public static boolean isChineseLocale(Context context) {
        final String language = context.getResources().getConfiguration().locale.getLanguage();
        if (language.endsWith("zh"))
            return true;
        return false;
    }

    /**
     * Skips setText when the shown text already equals value, so repeated identical updates fire
     * no text watchers or relayout. A null view is ignored.
     */
    public static void setTextIfChanged(TextView textView, String value) {
        if (textView == null) {
            return;
        }
        if (!TextUtils.equals(textView.getText(), value)) {
            textView.setText(value);
        }
    }

    /**
     * Slides the view up by AppEnvironment's slide distance while fading it out, both over 500 ms,
     * then sets it GONE when the set ends. translationY and alpha stay at their end values, so
     * showing the view again needs them reset.
     */
    public static void hideWithAnimation(View view) {
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "translationY", 0, -AppEnvironment.getSlideDistance());
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
        set.play(y).with(x);
        set.start();
    }

    /**
     * Returns the next text without touching the view. The "赞" placeholder becomes "1" and digit
     * strings are incremented ("41" gives "42"). Anything else comes back unchanged, including
     * digit strings too long for an int, whose parse exception is swallowed.
     */
    public static String incrementCountText(TextView view) {
        String oldCmtCount = view.getText().toString();
        String newCmtCount = oldCmtCount;
        if ("赞".equals(oldCmtCount)) {
            newCmtCount = "1";
        } else {
            if (NumericUtils.isNumeric(oldCmtCount)) {
                try {
                    newCmtCount = (Integer.valueOf(oldCmtCount) + 1) + "";
                } catch (Exception ignored) {
                }
            }
        }
        return newCmtCount;
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The cast to T is unchecked, so a wrong view type fails with ClassCastException at the
     * caller. A null root or an unmatched id returns null.
     */
    public static final <T extends View> T findView(View view, @IdRes int id) {
        if (view == null) {
            return null;
        }
        View view2 = view.findViewById(id);
        if (view2 != null) {
            return (T) view2;
        }
        return null;
    }

    /**
     * Formats with the default locale, at most two decimals rounded half up: 1572864 bytes gives
     * "1.5", and 1000000 gives "0.95".
     */
    public static String formatMegabytes(int sizeByte) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        return numberFormat.format(((float) sizeByte) / (1024 * 1024));
    }

    /**
     * Unlike the Wi-Fi and mobile checks, this one requires isConnected and ignores the network
     * type.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo2(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isContentEmpty(ArticleBean art) {
        return art == null || TextUtils.isEmpty(art.getContent());
    }

    public static boolean isEnglishLocale(Context context) {

        final String language = context.getResources().getConfiguration().locale.getLanguage();
        if (language.endsWith("en"))
            return true;

        return false;
    }

    public static boolean isLiveUrl(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("rtmp://")) {
            return true;
        } else if (url.startsWith("http://") && url.endsWith(".m3u8")){
            return true;
        } else if (url.startsWith("https://") && url.endsWith(".m3u8")){
            return true;
        } else if (url.startsWith("http://") && url.endsWith(".flv")){
            return true;
        } else return url.startsWith("https://") && url.endsWith(".flv");
    }

    /**
     * Only the first stream entry is examined. Missing live info, an empty or null list, or a null
     * first entry gives false; otherwise status 1 means live now.
     */
    public static boolean isLiveStreaming(ArticleBean art) {
        return !(art.getNative_live_info() == null
                || art.getNative_live_info().getStream_infos() == null
                || art.getNative_live_info().getStream_infos().isEmpty()
                || art.getNative_live_info().getStream_infos().get(0) == null)
                && art.getNative_live_info().getStream_infos().get(0).getStream_status() == 1;
    }

    /**
     * Uses the same guards as isLiveStreaming but accepts status 0 or 2, so at most one of the two
     * is true for an article.
     */
    public static boolean isLivePlayback(ArticleBean art) {
        return !(art.getNative_live_info() == null
                || art.getNative_live_info().getStream_infos() == null
                || art.getNative_live_info().getStream_infos().isEmpty()
                || art.getNative_live_info().getStream_infos().get(0) == null)
                && (art.getNative_live_info().getStream_infos().get(0).getStream_status() == 0
                || art.getNative_live_info().getStream_infos().get(0).getStream_status() == 2);
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo2(context);
        return networkInfo != null
                && networkInfo.isAvailable()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * UGC type 1 is always shown, and unknown types give false.
     */
    public static boolean isUgcVisible(ArticleBean art) {
        if (art.getUgcType() == 1) {
            return true;
        } else if (art.getUgcType() == 3) {
            //通过has_published判断是否显示
            return art.isHas_published();
        } else if (art.getUgcType() == 2) {
            //通过status（4）判断是否显示
            return art.getStatus() == 4;
        }
        return false;
    }

    /**
     * Compares threads, so this is true only on the app's main thread, not on other threads that
     * run their own Looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * The inverse of incrementCountText: "1" returns to the "赞" placeholder, "42" gives "41", and
     * non-numeric text is returned as is.
     */
    protected String decrementCountText(TextView view) {
        String oldCmtCount = view.getText().toString();
        String newCmtCount = oldCmtCount;
        if ("1".equals(oldCmtCount)) {
            newCmtCount = "赞";
        } else {
            if (NumericUtils.isNumeric(oldCmtCount)) {
                try {
                    newCmtCount = (Integer.valueOf(oldCmtCount) - 1) + "";
                } catch (Exception ignored) {
                }
            }
        }
        return newCmtCount;
    }

    /**
     * Integer division truncates: 512 gives "512B/s", 1536 gives "1KB/s", 3145728 gives "3MB/s".
     * Negative values and values of 1 GB/s or more match no branch and return "".
     */
    public static String formatSpeed(int downloadSpeed) {
        long speed = downloadSpeed;
        String mm = "";
        if (speed >= 0 && speed < 1024) {
            mm = speed + "B/s";
        } else if (speed >= 1024 && speed < 1024 * 1024) {
            mm = Long.toString(speed / 1024) + "KB/s";
        } else if (speed >= 1024 * 1024 && speed < 1024 * 1024 * 1024) {
            mm = Long.toString(speed / (1024 * 1024)) + "MB/s";
        }
        return mm;
    }

    /**
     * Adding 500 before dividing rounds to the nearest second, and the hour field appears only
     * when non-zero. 3725400 ms gives 3725 s, i.e. "01:02:05"; 59500 ms rounds to "01:00".
     */
    public static String formatDuration(long duration) {
        if (duration < 0)
            return "00:00";
        int com = (int) ((duration + 500) / 1000);
        int s = com % 60;
        int m = (com / 60) % 60;
        int h = com / 3600;
        if (h > 0)
            return String.format("%02d:%02d:%02d", h, m, s);
        return String.format("%02d:%02d", m, s);
    }

    /**
     * UGC articles are keyed by uuid and others by their id as text, but a non-empty
     * comment_article_id overrides both.
     */
    public static String getArticleId(ArticleBean mArticle) {
        String articleId = mArticle.isUGC() ? mArticle.getUuid() : mArticle.getId() + "";
        if (!TextUtils.isEmpty(mArticle.getComment_article_id()))
            articleId = mArticle.getComment_article_id();

        return articleId;
    }


    /**
     * Logs the name and size in KB of each plain file in the directory, skipping subdirectories.
     * listFiles gives null for a missing directory, which ends the method early.
     */
    public static Vector<String> logFileSizes(String directory) {
        Vector<String> result = new Vector<String>();
        File f = new File(directory);
        File[] files = f.listFiles();
        if (files == null) {
            return result;
        }
        for (int i = 0; i < files.length; i++) {
            if (!files[i].isDirectory()) {
                Log.e("cachefactory","文件名 ： " + files[i].getName() + "==大小==" + (1F * files[i].length() / 1024) + "KB");
            }
        }
        return result;
    }

    /**
     * The first stream's status picks the cover: live (1) uses the current frame image, statuses 0
     * and 2 use urlByIndex(0), and anything else gives "".
     */
    public static String getLiveCoverUrl(ArticleBean bean) {
        if (bean.getNative_live_info() == null ||
                bean.getNative_live_info().getStream_infos() == null ||
                bean.getNative_live_info().getStream_infos().isEmpty() ||
                bean.getNative_live_info().getStream_infos().get(0) == null) {
            return "";
        }
        NativeLiveInfoBean.StreamInfoBean streamInfoBean = bean.getNative_live_info().getStream_infos().get(0);
        String coverUrl = "";
        if (streamInfoBean.getStream_status() == 1) {
            coverUrl = streamInfoBean.getFrame_img();
        } else if (streamInfoBean.getStream_status() == 2) {
            coverUrl = bean.urlByIndex(0);
        } else if (streamInfoBean.getStream_status() == 0) {
            coverUrl = bean.urlByIndex(0);
        }
        return coverUrl;
    }

    /**
     * 获取当前活动网络信息
     *
     * @param context context
     * @return 当前活动网络信息，没有则返回null
     */
    private static NetworkInfo getActiveNetworkInfo2(Context context) {
        ConnectivityManager connectivityMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityMgr.getActiveNetworkInfo();
    }

    /**
     * Reads the default display's app-usable metrics, which can be smaller than the physical
     * panel.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Swaps to portrait orientation, then returns the short side squared over the long side: 1080
     * x 1920 gives 1166400 / 1920 = 607.
     */
    public static int getScaledWidth(Window window) {
        int width = window.getWindowManager().getDefaultDisplay().getWidth();
        int height = window.getWindowManager().getDefaultDisplay().getHeight();

        if (width > height) {//如果宽度大于高度，说明屏幕是横屏，这时需要转换width和height
            int temp = width;
            width = height;
            height = temp;
        }
        return (width * width) / height;
    }

    /**
     * status_bar_height is a platform dimension looked up by name at runtime. An id of 0 from a
     * failed lookup makes getDimensionPixelSize throw Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Live (1) returns the stream URL and 2 the playback URL. Status 0, unlike in getLiveCoverUrl,
     * yields "".
     */
    public static String getLiveStreamUrl(ArticleBean bean) {
        if (bean.getNative_live_info() == null ||
                bean.getNative_live_info().getStream_infos() == null ||
                bean.getNative_live_info().getStream_infos().isEmpty() ||
                bean.getNative_live_info().getStream_infos().get(0) == null) {
            return "";
        }
        NativeLiveInfoBean.StreamInfoBean streamInfoBean = bean.getNative_live_info().getStream_infos().get(0);
        String streamUrl = "";
        if (streamInfoBean.getStream_status() == 1) {
            streamUrl = streamInfoBean.getStream_url();
        } else if (streamInfoBean.getStream_status() == 2) {
            streamUrl = streamInfoBean.getPlayback_url();
        }
        return streamUrl;
    }

    /**
     * 获取底部状态栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics, called by reflection, reports the full physical height. Subtracting the
        // app-usable getHeight leaves the bottom bar's height. Any failure is logged and leaves 0.
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            navigationBarHeight = metrics.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationBarHeight;
    }

}
