package cn.com.jalvimex.biz.core.config;

import cn.com.jalvimex.biz.core.constants.SharedPrefKeys;

import com.selrovel.core.prefs.SharedPrefsManager;

/**
 * Display flags read from the default preferences.
 */
public class ConfigFlags {

    /**
     * Whether night mode is on (SharedPrefKeys.NIGHT_MODE); off by default.
     */
    public static boolean isNightMode() {
        return SharedPrefsManager.getInstance().getBoolean(SharedPrefKeys.NIGHT_MODE, false);
    }
}
