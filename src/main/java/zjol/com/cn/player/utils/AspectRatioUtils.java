/*
 * Tests whether a video's width-to-height ratio falls in a band around the screen's own ratio.
 */
package zjol.com.cn.player.utils;

import android.app.Activity;

import com.selrovel.core.utils.AppEnvironment;

public class AspectRatioUtils {
    /*
   * 判断视频的宽、高是否与屏幕的宽、高一致
   * */
    public static boolean isScreenRatioMatch(int videoWidth, int videoHeight, Activity activity) {
        // The band runs from 90% of screen width over height up to width over 80% of height. A
        // 1080 x 1920 screen accepts about 0.506 to 0.703, so 9:16 (0.5625) matches. A zero height
        // gives an infinite or NaN ratio and false.
        boolean match = false;
        float ratio = videoWidth * 1.0f / videoHeight;
        int screenWidth = AppEnvironment.getScreenWidth(activity);
        int screenHeight = AppEnvironment.getScreenHeight(activity);
        float minValue = screenWidth * 1.0f / screenHeight;
        float maxValue = screenWidth * 1.0f / (screenHeight - screenHeight * 0.2f);
        if (ratio <= minValue && (ratio >= (screenWidth - screenWidth * 0.1f) * 1.0f / screenHeight)) {
            match = true;
        } else if (ratio >= minValue && ratio <= maxValue) {
            match = true;
        }
        return match;
    }
}
