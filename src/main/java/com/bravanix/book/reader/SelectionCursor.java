package com.bravanix.book.reader;

/**
 * The handles at both ends of a selection.
 */
public final class SelectionCursor {

    public enum Which {
        Left, Right
    }

    private SelectionCursor() {
    }

    /**
     * Draws a handle hanging below the point x, y: a stem and a square as wide as size.
     */
    static void draw(ZLPaintContext context, int x, int y, int size, ReaderColor color) {
        int half = Math.max(1, size / 2);
        context.setFillColor(color);
        context.fillRectangle(x - 1, y - size, x + 1, y);
        context.fillRectangle(x - half, y, x + half, y + size);
    }
}
