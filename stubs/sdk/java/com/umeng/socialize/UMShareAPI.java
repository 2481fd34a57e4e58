/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It keeps the share
 * configuration the app sets at start-up; it shares nothing, and it finds no platform app
 * installed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share API, one per process.
 */
public class UMShareAPI {
    /**
     * The action numbers the SDK passes to UMAuthListener.
     */
    static final int ACTION_AUTH = 0;
    static final int ACTION_INFO = 2;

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
     * Asks the platform for the signed-in user's fields. With no platform client the answer is
     * the SDK's own for a missing client: onStart, then onError, both posted to the main thread.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answerNotInstalled(platform, ACTION_INFO, listener);
    }

    /**
     * Runs the platform's OAuth; answers as getPlatformInfo does.
     */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answerNotInstalled(platform, ACTION_AUTH, listener);
    }

    private static void answerNotInstalled(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, action, new Throwable(ShareAction.NOT_INSTALLED));
            }
        });
    }

    /**
     * The platform SDKs deliver their answers through here; without them there is nothing to
     * deliver.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
