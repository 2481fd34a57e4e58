/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The app name on the login page.
 */
public class AppName {
    private boolean appName_show;
    private int appName_color;
    private int appName_size;
    private int appName_y;
    private boolean pin_show;

    public AppName(boolean appName_show, int appName_color, int appName_size) {
        this.appName_show = appName_show;
        this.appName_color = appName_color;
        this.appName_size = appName_size;
    }

    public AppName(boolean appName_show, int appName_color, int appName_size, int appName_y, boolean pin_show) {
        this(appName_show, appName_color, appName_size);
        this.appName_y = appName_y;
        this.pin_show = pin_show;
    }
}
