/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The logo on the login page.
 */
public class Logo {
    private final int resource;
    private final int width;
    private final int height;
    private final boolean isMatch;
    private final int y;

    public Logo(int resource, int width, int height, boolean isMatch, int y) {
        this.resource = resource;
        this.width = width;
        this.height = height;
        this.isMatch = isMatch;
        this.y = y;
    }
}
