/*
 * Converts dp and sp sizes to pixels, delegating each conversion to AppEnvironment.
 */
package zjol.com.cn.launcher.helper;

import android.content.Context;

import com.selrovel.core.utils.AppEnvironment;

/**
 * 屏幕工具类
 */

public class DisplayUtils {

    /**
     * Returns a float pixel value, so callers needing whole pixels must round it themselves.
     */
    public static float dpToPx(Context context, float dp) {
        return AppEnvironment.dp2px(dp);
    }

    public static float spToPx(Context context, float sp) {
        return AppEnvironment.sp2px(sp);
    }
}
