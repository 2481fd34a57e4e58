/*
 * Stand-in (stubs/sdk) for the NetEase anti-fraud SDK, which no registry serves here. It lets the
 * app's start-up run; there is no anti-fraud service behind it.
 */
package com.netease.mobsec;

import android.content.Context;

/**
 * Entry point of the SDK. This stand-in has no service to register with, so it answers every
 * initialisation with {@link #CODE_UNAVAILABLE}.
 */
public final class WatchMan {
    public static final int CODE_UNAVAILABLE = -1;

    private WatchMan() {
    }

    public static void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, "no anti-fraud service (stand-in)");
        }
    }
}
