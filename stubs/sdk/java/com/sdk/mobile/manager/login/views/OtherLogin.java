/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The "other login" entry on the login page.
 */
public class OtherLogin {
    private String other;
    private int other_bottom;
    private boolean isShowOther;
    private boolean isCancelActivity;
    private int other_color;

    public OtherLogin(String other, int other_bottom, boolean isShowOther, boolean isCancelActivity) {
        this.other = other;
        this.other_bottom = other_bottom;
        this.isShowOther = isShowOther;
        this.isCancelActivity = isCancelActivity;
    }

    public OtherLogin(String other, int other_bottom, boolean isShowOther, boolean isCancelActivity, int other_color) {
        this(other, other_bottom, isShowOther, isCancelActivity);
        this.other_color = other_color;
    }
}
