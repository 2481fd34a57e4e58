package com.bravanix.book.reader;

import android.content.res.Resources;

/**
 * Facts about the screen the reader draws on.
 */
public final class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Screen density in dots per inch, e.g. 480 on an xxhdpi screen.
     */
    public int getDisplayDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * Pixels for a length in dp.
     */
    int dpToPx(int dp) {
        return Math.round(dp * getDisplayDpi() / 160f);
    }
}
