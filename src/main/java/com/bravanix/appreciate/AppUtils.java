/*
 * Static helpers shared by the screens and adapters. One reads a named parameter from an intent's
 * extras or from its URI query, one treats a null or empty collection as empty, and one sets the
 * status bar icon contrast on Android M and later.
 */
package com.bravanix.appreciate;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.util.Collection;

public class AppUtils {
    public static String getParam(String key, Intent intent) {
        if (intent != null && !TextUtils.isEmpty(key)) {
            Bundle extras = intent.getExtras();
            // Extras take priority over the URI. If the key exists in the extras, its string is
            // returned, and the query is never read even when getString gives null.
            if (extras != null && extras.containsKey(key)) {
                return extras.getString(key);
            }
            Uri data = intent.getData();
            // Opaque URIs such as mailto: are skipped because getQueryParameter throws on them.
            if (data != null && !data.isOpaque()) {
                return data.getQueryParameter(key);
            }
        }
        return null;
    }

    public static <T> boolean isCollectionEmpty(Collection<T> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 设置Android状态栏的字体颜色，状态栏为亮色的时候字体和图标是黑色，状态栏为暗色的时候字体和图标为白色
     *
     * @param window       Window
     * @param isLightColor 状态栏是否为亮色
     */

    public static void setLightStatusBar(Window window, boolean isLightColor) {
        if (window == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            if (isLightColor) {//需要设置为亮色的话
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            } else { //需要设置为暗色的话
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
            }
        }
    }
}
