package com.bravanix.book.reader.animation;

import android.graphics.Canvas;

import com.bravanix.book.reader.ZLViewEnums;

/**
 * Turns without motion: a drag shows the current page until the finger lifts, and an automatic
 * turn ends on its first update.
 */
public final class NoneAnimation extends AnimationProvider {

    public NoneAnimation(PageBitmapSource bitmaps) {
        super(bitmaps);
    }

    @Override
    protected float getStep(float timed) {
        return getSize();
    }

    @Override
    protected void drawFrame(Canvas canvas, ZLViewEnums.PageIndex target) {
        bitmaps.draw(canvas, 0, 0, ZLViewEnums.PageIndex.current, paint);
    }
}
