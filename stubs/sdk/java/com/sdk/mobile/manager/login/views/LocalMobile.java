/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The masked local number on the login page.
 */
public class LocalMobile {
    private int localMobile_color;
    private int localMobile_size;
    private int localMobile_y;
    private boolean localMobile_visible;

    public LocalMobile(int localMobile_color, int localMobile_size) {
        this.localMobile_color = localMobile_color;
        this.localMobile_size = localMobile_size;
    }

    public LocalMobile(int localMobile_color, int localMobile_size, int localMobile_y) {
        this(localMobile_color, localMobile_size);
        this.localMobile_y = localMobile_y;
    }

    public LocalMobile(int localMobile_color, int localMobile_size, int localMobile_y, boolean localMobile_visible) {
        this(localMobile_color, localMobile_size, localMobile_y);
        this.localMobile_visible = localMobile_visible;
    }
}
