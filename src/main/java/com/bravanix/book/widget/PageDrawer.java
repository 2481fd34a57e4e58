package com.bravanix.book.widget;

import android.graphics.Canvas;

import com.bravanix.book.reader.ZLPaintContext;

/**
 * The paint context a page is drawn with: a ZLPaintContext over one page's canvas, sized to the
 * part of the canvas the page is laid out in. Page coordinates start at that part's top left
 * corner.
 */
public class PageDrawer extends ZLPaintContext {

    /**
     * The canvas size, and the part of it the page is laid out in (its size and its offset).
     */
    public static final class Area {
        public final int width;
        public final int height;
        public final int mainWidth;
        public final int mainHeight;
        public final int offsetX;
        public final int offsetY;

        public Area(int width, int height, int mainWidth, int mainHeight, int offsetX, int offsetY) {
            this.width = width;
            this.height = height;
            this.mainWidth = mainWidth;
            this.mainHeight = mainHeight;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    /**
     * @param scrollbarWidth width kept free at the right edge of the main part, 0 for none
     */
    public PageDrawer(BookReaderView readerView, Canvas canvas, Area area, int scrollbarWidth) {
        super(canvas, area.mainWidth - Math.max(scrollbarWidth, 0), area.mainHeight);
        if (canvas != null && (area.offsetX != 0 || area.offsetY != 0)) {
            canvas.translate(area.offsetX, area.offsetY);
        }
    }
}
