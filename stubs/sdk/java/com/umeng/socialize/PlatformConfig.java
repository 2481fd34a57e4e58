/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It keeps the share
 * configuration the app sets at start-up; it shares nothing.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * App keys and file providers of the share platforms, by platform name.
 */
public final class PlatformConfig {
    private static final Map<String, String[]> KEYS = new HashMap<>();
    private static final Map<String, String> FILE_PROVIDERS = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        KEYS.put("sina", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put("qq", new String[]{appId, appKey});
    }

    public static void setDing(String appId) {
        KEYS.put("ding", new String[]{appId});
    }

    public static void setWXFileProvider(String authority) {
        FILE_PROVIDERS.put("weixin", authority);
    }

    public static void setSinaFileProvider(String authority) {
        FILE_PROVIDERS.put("sina", authority);
    }

    public static void setQQFileProvider(String authority) {
        FILE_PROVIDERS.put("qq", authority);
    }

    public static void setDingFileProvider(String authority) {
        FILE_PROVIDERS.put("ding", authority);
    }
}
