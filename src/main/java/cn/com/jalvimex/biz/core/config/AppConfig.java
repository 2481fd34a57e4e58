package cn.com.jalvimex.biz.core.config;

import android.content.Context;

import cn.com.jalvimex.biz.core.R;
import zjol.com.cn.player.utils.NetworkUtils;

import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;

/**
 * App settings and state kept in the "app_config" preferences: server environment (debug
 * builds), privacy consent, cached splash, hobby page flags, message red dots and read times,
 * last cache clear.
 */
public class AppConfig {

    private static final String PREFS_NAME = "app_config";

    private static final String KEY_ENV_HOST = "env_host";
    private static final String KEY_PASSPORT_HOST = "passport_host";
    private static final String KEY_OPEN_HTTPS = "open_https";
    /** Same key as PrivacyDialog.SHOW_PRIVACY_KEY: a new policy version asks again. */
    private static final String KEY_SHOW_PRIVACY = "isShowPrivacy2.0.0";
    private static final String KEY_SPLASH_DATA = "splash_data";
    private static final String KEY_HOBBY_PAGE_SHOWN = "hobby_page_shown";
    private static final String KEY_HOBBY_SELECTED = "hobby_selected";
    private static final String KEY_SAVED_VERSION = "saved_version";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_AUTO_PLAY = "auto_play";
    private static final String KEY_PUSH_MESSAGE_DOT = "push_message_dot";
    private static final String KEY_SYSTEM_MESSAGE_DOT = "system_message_dot";
    private static final String KEY_LAST_PUSH_MESSAGE_TIME = "last_push_message_time";
    private static final String KEY_LAST_SYSTEM_MESSAGE_TIME = "last_system_message_time";
    private static final String KEY_LAST_CLEAR_CACHE_DATE = "last_clear_cache_date";

    private static volatile AppConfig instance;

    private final SharedPrefsManager prefs;

    private AppConfig() {
        prefs = SharedPrefsManager.getNamedInstance(PREFS_NAME);
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public static AppConfig get() {
        return getInstance();
    }

    /**
     * API host of the chosen environment (one of the env_* values, or a custom host set on the
     * debug page); env_online until one is chosen.
     */
    public String getEnvHost() {
        return prefs.getString(KEY_ENV_HOST, AppEnvironment.getString(R.string.env_online));
    }

    public String getHost() {
        return getEnvHost();
    }

    public String getApiHost() {
        return getEnvHost();
    }

    public String getEnvName() {
        return getEnvHost();
    }

    public void setEnvHost(String host) {
        prefs.put(KEY_ENV_HOST, host).apply();
    }

    /**
     * Passport host of the chosen environment; passport_online until one is chosen.
     */
    public String getPassportHost() {
        return prefs.getString(KEY_PASSPORT_HOST, AppEnvironment.getString(R.string.passport_online));
    }

    /** Whether the debug page has saved a passport host. */
    public boolean hasPassportHost() {
        return prefs.getString(KEY_PASSPORT_HOST, null) != null;
    }

    public void setPassportHost(String host) {
        prefs.put(KEY_PASSPORT_HOST, host).apply();
    }

    /**
     * Whether URLs use https; true until switched off on the debug page.
     */
    public boolean isOpenHttps() {
        return prefs.getBoolean(KEY_OPEN_HTTPS, true);
    }

    public boolean isHttps() {
        return isOpenHttps();
    }

    public void setOpenHttps(boolean openHttps) {
        prefs.put(KEY_OPEN_HTTPS, openHttps).apply();
    }

    /**
     * True until the user has agreed to the privacy policy.
     */
    public boolean isShowPrivacyDialog() {
        return prefs.getBoolean(KEY_SHOW_PRIVACY, true);
    }

    public void setPrivacyAgreed() {
        prefs.put(KEY_SHOW_PRIVACY, false).apply();
    }

    /**
     * JSON of the last splash response, or "" when none was saved.
     */
    public String getSplashData() {
        return prefs.getString(KEY_SPLASH_DATA, "");
    }

    public void setSplashData(String json) {
        prefs.put(KEY_SPLASH_DATA, json).apply();
    }

    /**
     * Whether the hobby page has been shown at least once.
     */
    public boolean hasChange() {
        return prefs.getBoolean(KEY_HOBBY_PAGE_SHOWN, false);
    }

    public void setHobbyPageShown(boolean shown) {
        prefs.put(KEY_HOBBY_PAGE_SHOWN, shown).apply();
    }

    /**
     * Whether the user saved a hobby selection.
     */
    public boolean needShow() {
        return prefs.getBoolean(KEY_HOBBY_SELECTED, false);
    }

    public void setHobbySelected(boolean selected) {
        prefs.put(KEY_HOBBY_SELECTED, selected).apply();
    }

    /**
     * App version name saved by the last hobby check, or "".
     */
    public String getSavedVersion() {
        return prefs.getString(KEY_SAVED_VERSION, "");
    }

    public void setSavedVersion(String version) {
        prefs.put(KEY_SAVED_VERSION, version).apply();
    }

    /**
     * The stored device IMEI, or "" when none is stored.
     */
    public String getImei() {
        return prefs.getString(KEY_IMEI, "");
    }

    /**
     * App-wide video auto-play setting; on by default.
     */
    public boolean isAutoPlayEnabled() {
        return prefs.getBoolean(KEY_AUTO_PLAY, true);
    }

    public boolean hasPushMessageDot() {
        return prefs.getBoolean(KEY_PUSH_MESSAGE_DOT, false);
    }

    public void setPushMessageDot(boolean dot) {
        prefs.put(KEY_PUSH_MESSAGE_DOT, dot).apply();
    }

    public boolean hasSystemMessageDot() {
        return prefs.getBoolean(KEY_SYSTEM_MESSAGE_DOT, false);
    }

    public void setSystemMessageDot(boolean dot) {
        prefs.put(KEY_SYSTEM_MESSAGE_DOT, dot).apply();
    }

    /**
     * created_at of the newest push message the user has read (the "push_timestamp" sent to the
     * server); 0 when none was read.
     */
    public long getLastMessageTime() {
        return prefs.getLong(KEY_LAST_PUSH_MESSAGE_TIME, 0L);
    }

    public long getPushTimestamp() {
        return getLastMessageTime();
    }

    public long getDynamicReadTime() {
        return getLastMessageTime();
    }

    public void setLastPushMessageTime(long time) {
        prefs.put(KEY_LAST_PUSH_MESSAGE_TIME, time).apply();
    }

    /**
     * created_at of the newest system notice the user has read (the "notify_timestamp" sent to
     * the server); 0 when none was read.
     */
    public long getLastNoticeTime() {
        return prefs.getLong(KEY_LAST_SYSTEM_MESSAGE_TIME, 0L);
    }

    public long getMessageReadTime() {
        return getLastNoticeTime();
    }

    public void setLastSystemMessageTime(long time) {
        prefs.put(KEY_LAST_SYSTEM_MESSAGE_TIME, time).apply();
    }

    /**
     * Whether the active network is connected.
     */
    public boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /**
     * Date (yyyy-MM-dd) the cache was last cleared, or "" if never.
     */
    public String getLastClearCacheDate() {
        return prefs.getString(KEY_LAST_CLEAR_CACHE_DATE, "");
    }

    public void setLastClearCacheDate(String date) {
        prefs.put(KEY_LAST_CLEAR_CACHE_DATE, date).apply();
    }
}
