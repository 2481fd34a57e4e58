/*
 * Draws the current page at the shift and the target page one page length behind it, then a faint
 * one-pixel line where they meet, along whichever axis the turn runs.
 */
package com.bravanix.book.reader.animation;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.bravanix.book.reader.ZLViewEnums;

/**
 * The current page and the target page move together, edge to edge, with a thin line between
 * them.
 */
public final class ShiftAnimation extends AnimationProvider {
    private final Paint dividerPaint = new Paint();

    public ShiftAnimation(PageBitmapSource bitmaps) {
        super(bitmaps);
        dividerPaint.setColor(0x40000000);
        dividerPaint.setStrokeWidth(1);
    }

    @Override
    protected void drawFrame(Canvas canvas, ZLViewEnums.PageIndex target) {
        int shift = getShift(target);
        int size = getSize();
        // Shift 300, size 1000 gives -700; shift -300 gives 700.
        int targetOffset = shift > 0 ? shift - size : shift + size;
        drawPage(canvas, ZLViewEnums.PageIndex.current, shift);
        drawPage(canvas, target, targetOffset);
        // The seam: the current page's start when shifted positively, its end otherwise.
        int edge = shift > 0 ? shift : shift + size;
        if (isHorizontal()) {
            canvas.drawLine(edge, 0, edge, height, dividerPaint);
        } else {
            canvas.drawLine(0, edge, width, edge, dividerPaint);
        }
    }
}
