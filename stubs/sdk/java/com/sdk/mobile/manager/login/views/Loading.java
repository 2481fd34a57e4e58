/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The loading box on the login page.
 */
public class Loading {
    private int width;
    private int height;
    private int gravity;
    private int offsetY;
    private boolean isReactWrap;
    private int loadingStyle;

    public Loading(int width, int height, int gravity, int offsetY) {
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        this.offsetY = offsetY;
    }

    public Loading(int width, int height, int gravity, int offsetY, boolean isReactWrap) {
        this(width, height, gravity, offsetY);
        this.isReactWrap = isReactWrap;
    }

    public Loading(int width, int height, int gravity, int offsetY, boolean isReactWrap, int loadingStyle) {
        this(width, height, gravity, offsetY, isReactWrap);
        this.loadingStyle = loadingStyle;
    }
}
