/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.manager;

import java.util.Map;

/**
 * Settings for views of the login page, by view name.
 */
public class ViewManager {
    private Map<String, Boolean> viewsVisibility;
    private Map<String, Integer> viewsBackgroundResource;
    private Map<String, Integer> viewsOffsetY;

    public void setViewsVisibility(Map<String, Boolean> viewsVisibility) {
        this.viewsVisibility = viewsVisibility;
    }

    public void setViewsBackgroundResource(Map<String, Integer> viewsBackgroundResource) {
        this.viewsBackgroundResource = viewsBackgroundResource;
    }

    public void setViewsOffsetY(Map<String, Integer> viewsOffsetY) {
        this.viewsOffsetY = viewsOffsetY;
    }
}
