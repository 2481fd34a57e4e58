/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It shares nothing:
 * every share reports that the platform's app is not installed.
 */
package com.umeng.socialize.bean;

/**
 * Share platforms. YIXIN, TUMBLR and MORE are used by the app as markers for its own items.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    DINGTALK,
    YIXIN,
    TUMBLR,
    MORE
}
