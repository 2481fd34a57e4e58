/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It shares nothing:
 * every share reports that the platform's app is not installed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * One share: text and media for one platform, with a listener for the outcome.
 */
public class ShareAction {
    /**
     * The message the SDK gives when the platform's client is missing.
     */
    static final String NOT_INSTALLED = "没有安装应用";

    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    /**
     * A later media replaces an earlier one.
     */
    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Answers as the SDK does when the platform's client is missing: onStart, then onError, both
     * posted to the main thread.
     */
    public void share() {
        final UMShareListener listener = this.listener;
        final SHARE_MEDIA platform = this.platform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, new Throwable(NOT_INSTALLED));
            }
        });
    }
}
