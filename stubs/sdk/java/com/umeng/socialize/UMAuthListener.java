/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It signs in with no
 * platform: every auth request reports that the platform's app is not installed.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Outcome of one platform auth or user-info request, called on the main thread. action tells
 * which request answered; data holds the platform's user fields (uid, unionid, accessToken,
 * name, iconurl, ...).
 */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
