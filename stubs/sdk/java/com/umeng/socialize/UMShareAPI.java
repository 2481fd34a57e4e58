/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It keeps the share
 * configuration the app sets at start-up; it shares nothing, and it finds no platform app
 * installed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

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

    /**
     * No platform client can be reached without the SDK, so none counts as installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /**
     * The platform SDKs deliver their answers through here; without them there is nothing to
     * deliver.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
