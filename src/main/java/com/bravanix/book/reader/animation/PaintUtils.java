package com.bravanix.book.reader.animation;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

/**
 * Paint helpers for drawing page bitmaps.
 */
public final class PaintUtils {

    private PaintUtils() {
    }

    /**
     * Dims what the paint draws: each colour channel is multiplied by brightness / 255, so 255
     * leaves the page as it is and 128 halves it. Null removes the dimming.
     */
    public static void applyBrightness(Paint paint, Integer brightness) {
        if (brightness == null) {
            paint.setColorFilter(null);
        } else {
            int level = Math.max(0, Math.min(255, brightness));
            paint.setColorFilter(new LightingColorFilter(Color.rgb(level, level, level), 0));
        }
    }
}
