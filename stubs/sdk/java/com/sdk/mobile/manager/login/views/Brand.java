/*
 * Plain stand-in (stubs/sdk) for the China Unicom login SDK, which no registry serves, so the project's code compiles and runs.
 */
package com.sdk.mobile.manager.login.views;

/**
 * The carrier's brand mark on the login page.
 */
public class Brand {
    private final int brand_color;
    private final int brand_offset_y;
    private final boolean brand_visible;

    public Brand(int brand_color, int brand_offset_y, boolean brand_visible) {
        this.brand_color = brand_color;
        this.brand_offset_y = brand_offset_y;
        this.brand_visible = brand_visible;
    }
}
