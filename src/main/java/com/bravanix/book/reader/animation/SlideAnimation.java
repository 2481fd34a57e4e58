package com.bravanix.book.reader.animation;

import android.graphics.Canvas;

import com.bravanix.book.reader.ZLViewEnums;

/**
 * Pages slide over each other: turning forward, the current page slides off and uncovers the
 * next one; turning back, the previous page slides in over the current one. The moving page casts
 * a shadow on the one beneath.
 */
public final class SlideAnimation extends AnimationProvider {

    public SlideAnimation(PageBitmapSource bitmaps) {
        super(bitmaps);
    }

    @Override
    protected void drawFrame(Canvas canvas, ZLViewEnums.PageIndex target) {
        int shift = getShift(target);
        int size = getSize();
        final ZLViewEnums.PageIndex moving;
        final int offset;
        if (target == ZLViewEnums.PageIndex.next) {
            drawPage(canvas, ZLViewEnums.PageIndex.next, 0);
            moving = ZLViewEnums.PageIndex.current;
            offset = shift;
        } else {
            drawPage(canvas, ZLViewEnums.PageIndex.current, 0);
            moving = ZLViewEnums.PageIndex.previous;
            offset = shift > 0 ? shift - size : shift + size;
        }
        drawPage(canvas, moving, offset);
        // The edge of the moving page that lies inside the view casts the shadow outwards.
        if (offset < 0) {
            drawShadow(canvas, offset + size, 1);
        } else {
            drawShadow(canvas, offset, -1);
        }
    }
}
