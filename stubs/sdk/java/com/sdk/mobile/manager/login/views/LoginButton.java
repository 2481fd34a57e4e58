/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The login button on the login page.
 */
public class LoginButton {
    private int loginBtn_text_color;
    private int loginBtn_text_size;
    private int loginBtn_y;
    private String loginBtn_text;
    private int loginBtn_width;
    private int loginBtn_height;

    public LoginButton(int loginBtn_text_color, int loginBtn_text_size, int loginBtn_y) {
        this.loginBtn_text_color = loginBtn_text_color;
        this.loginBtn_text_size = loginBtn_text_size;
        this.loginBtn_y = loginBtn_y;
    }

    public LoginButton(int loginBtn_text_color, int loginBtn_text_size, int loginBtn_y, String loginBtn_text) {
        this(loginBtn_text_color, loginBtn_text_size, loginBtn_y);
        this.loginBtn_text = loginBtn_text;
    }

    public LoginButton(int loginBtn_text_color, int loginBtn_text_size, int loginBtn_y, String loginBtn_text,
                       int loginBtn_width, int loginBtn_height) {
        this(loginBtn_text_color, loginBtn_text_size, loginBtn_y, loginBtn_text);
        this.loginBtn_width = loginBtn_width;
        this.loginBtn_height = loginBtn_height;
    }
}
