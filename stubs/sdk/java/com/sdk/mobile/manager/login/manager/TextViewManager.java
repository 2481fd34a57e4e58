/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.manager;

import java.util.Map;

/**
 * Settings for text views of the login page, by view name.
 */
public class TextViewManager extends ViewManager {
    private Map<String, String> viewsText;
    private Map<String, Integer> viewsTextColor;
    private Map<String, Integer> viewsTextSize;
    private Map<String, Boolean> viewsBold;

    public void setViewsText(Map<String, String> viewsText) {
        this.viewsText = viewsText;
    }

    public void setViewsTextColor(Map<String, Integer> viewsTextColor) {
        this.viewsTextColor = viewsTextColor;
    }

    public void setViewsTextSize(Map<String, Integer> viewsTextSize) {
        this.viewsTextSize = viewsTextSize;
    }

    public void setViewsBold(Map<String, Boolean> viewsBold) {
        this.viewsBold = viewsBold;
    }
}
