/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It shares nothing:
 * every share reports that the platform's app is not installed.
 */
package com.umeng.socialize.media;

/**
 * A WeChat mini-program card. The URL is the web page that stands in for the mini-program on
 * clients that cannot open it.
 */
public class UMMin extends BaseMediaObject {
    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    /**
     * Page path inside the mini-program.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Original id of the mini-program.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
