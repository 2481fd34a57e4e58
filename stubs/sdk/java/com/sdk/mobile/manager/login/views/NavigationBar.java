/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The title bar of the login page.
 */
public class NavigationBar {
    private int navigationBg;
    private int titleColor;
    private int titleSize;
    private int backImg;
    private boolean isShowNavigation;
    private boolean isShowBack;
    private boolean isShowTitle;
    private boolean isTitleBold;

    public NavigationBar(int navigationBg, int titleColor, int titleSize, int backImg,
                         boolean isShowNavigation, boolean isShowBack) {
        this.navigationBg = navigationBg;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.backImg = backImg;
        this.isShowNavigation = isShowNavigation;
        this.isShowBack = isShowBack;
    }

    public NavigationBar(int navigationBg, int titleColor, int titleSize, int backImg,
                         boolean isShowNavigation, boolean isShowBack, boolean isShowTitle, boolean isTitleBold) {
        this(navigationBg, titleColor, titleSize, backImg, isShowNavigation, isShowBack);
        this.isShowTitle = isShowTitle;
        this.isTitleBold = isTitleBold;
    }
}
