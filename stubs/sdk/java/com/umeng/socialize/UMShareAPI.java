/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It keeps the share
 * configuration the app sets at start-up; it shares nothing.
 */
package com.umeng.socialize;

import android.content.Context;

/**
 * The share API, one per process.
 */
public class UMShareAPI {
    private static UMShareAPI instance;
    private UMShareConfig config;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }
}
