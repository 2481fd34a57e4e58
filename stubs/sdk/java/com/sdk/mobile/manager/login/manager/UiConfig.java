/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.manager;

import com.sdk.mobile.manager.login.views.AppName;
import com.sdk.mobile.manager.login.views.Brand;
import com.sdk.mobile.manager.login.views.Loading;
import com.sdk.mobile.manager.login.views.LocalMobile;
import com.sdk.mobile.manager.login.views.LoginButton;
import com.sdk.mobile.manager.login.views.Logo;
import com.sdk.mobile.manager.login.views.NavigationBar;
import com.sdk.mobile.manager.login.views.OtherLogin;
import com.sdk.mobile.manager.login.views.Protocol;

/**
 * The look of the login page.
 */
public class UiConfig {
    /**
     * Each setter below only stores its value, and nothing in this stub reads a field back, so no
     * login page is drawn from these settings, unlike the SDK, which lays out its login page from
     * this configuration.
     */
    private int background;
    private String starMessage;
    private Loading loading;
    private Protocol protocol;
    private NavigationBar navigationBar;
    private AppName appName;
    private LocalMobile localMobile;
    private Logo logo;
    private LoginButton loginButton;
    private OtherLogin otherLogin;
    private Brand brand;
    private boolean showLoading;
    private boolean showProtocolBox;

    public void setBackground(int background) {
        this.background = background;
    }

    public void setStarMessage(String starMessage) {
        this.starMessage = starMessage;
    }

    public void setLoading(Loading loading) {
        this.loading = loading;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public void setNavigationBar(NavigationBar navigationBar) {
        this.navigationBar = navigationBar;
    }

    public void setAppName(AppName appName) {
        this.appName = appName;
    }

    public void setLocalMobile(LocalMobile localMobile) {
        this.localMobile = localMobile;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public void setLoginButton(LoginButton loginButton) {
        this.loginButton = loginButton;
    }

    public void setOtherLogin(OtherLogin otherLogin) {
        this.otherLogin = otherLogin;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setShowProtocolBox(boolean showProtocolBox) {
        this.showProtocolBox = showProtocolBox;
    }
}
