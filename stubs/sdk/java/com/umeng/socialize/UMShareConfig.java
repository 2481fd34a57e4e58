/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It keeps the share
 * configuration the app sets at start-up; it shares nothing.
 */
package com.umeng.socialize;

/**
 * Share options.
 */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        needAuthOnGetUserInfo = needAuth;
        return this;
    }
}
