package com.bravanix.book.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bravanix.book.reader.ZLViewEnums;

/**
 * Supplies the rendered pages the animations move around.
 */
public interface PageBitmapSource {

    /**
     * The page rendered at view size, drawn on demand.
     */
    Bitmap getBitmap(ZLViewEnums.PageIndex index);

    /**
     * Draws the page with its top left corner at x, y.
     */
    void draw(Canvas canvas, int x, int y, ZLViewEnums.PageIndex index, Paint paint);

    /**
     * Renames the held pages after a turn: forward makes next the current page.
     */
    void shift(boolean forward);
}
