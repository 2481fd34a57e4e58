/*
 * Reports whether the device has an active network and whether it is mobile or Wi-Fi, using the
 * same checks as the network helpers in AppUtils. Each query fetches the active NetworkInfo
 * afresh, and no active network makes every check false.
 */
package zjol.com.cn.player.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * 获取当前活动网络信息
     *
     * @param context context
     * @return 当前活动网络信息，没有则返回null
     */
    private static NetworkInfo getActiveNetworkInfo3(Context context) {
        ConnectivityManager connectivityMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityMgr.getActiveNetworkInfo();
    }

    /**
     * 判断当前手机网络是否可用
     *
     * @param context context
     * @return 网络可用返回true, 否则返回false
     */
    public static boolean isConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo3(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The mobile and Wi-Fi checks test isAvailable and the type, whereas isConnected tests
     * connection and ignores type.
     */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo3(context);
        return networkInfo != null
                && networkInfo.isAvailable()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo3(context);
        return (networkInfo != null
                && networkInfo.isAvailable()
                && ConnectivityManager.TYPE_WIFI == networkInfo.getType());
    }

    /**
     * An alias of isWifiConnected.
     */
    public static boolean isWifi(Context context) {
        return isWifiConnected(context);
    }
}
