package zjol.com.cn.player.utils;

import android.content.res.Configuration;

import com.selrovel.core.utils.AppEnvironment;

/**
 * Player settings shared by every player for the life of the process: whether sound is muted and
 * whether the user allowed playing over mobile data; and whether the device is a tablet.
 */
public class DeviceUtils {

    private static boolean mute;

    private static boolean mobilePlayAllowed;

    private DeviceUtils() {
    }

    public static boolean isMute() {
        return mute;
    }

    public static void setMute(boolean isMute) {
        mute = isMute;
    }

    /**
     * False until the user confirms the mobile-data prompt once.
     */
    public static boolean isMobilePlayAllowed() {
        return mobilePlayAllowed;
    }

    public static void setMobilePlayAllowed(boolean allowed) {
        mobilePlayAllowed = allowed;
    }

    /**
     * True when the smallest screen width is at least 600dp.
     */
    public static boolean isTablet() {
        Configuration configuration = AppEnvironment.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
