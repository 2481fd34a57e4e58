/*
 * Forces page turns onto the vertical axis, reversed for the down direction, and draws the current
 * page at the shift with the target page butting against it.
 */
package com.bravanix.book.reader.animation;

import android.graphics.Canvas;

import com.bravanix.book.reader.ZLViewEnums;

/**
 * Continuous scrolling: the pages run on vertically, whatever the turning direction, with no
 * visible seam.
 */
public final class ScrollAnimation extends AnimationProvider {

    public ScrollAnimation(PageBitmapSource bitmaps) {
        super(bitmaps);
    }

    @Override
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected boolean isReversed() {
        return direction == ZLViewEnums.Direction.down;
    }

    @Override
    protected void drawFrame(Canvas canvas, ZLViewEnums.PageIndex target) {
        int shift = getShift(target);
        int size = getSize();
        drawPage(canvas, ZLViewEnums.PageIndex.current, shift);
        // Size 1000, shift 300: target drawn at -700, ending where current begins.
        drawPage(canvas, target, shift > 0 ? shift - size : shift + size);
    }
}
