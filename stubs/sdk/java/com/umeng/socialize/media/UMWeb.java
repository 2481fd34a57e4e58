/*
 * Stand-in (stubs/sdk) for the Umeng share SDK, which no registry serves here. It shares nothing:
 * every share reports that the platform's app is not installed.
 */
package com.umeng.socialize.media;

/**
 * A link card: the page URL with title, description and thumbnail.
 */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
