package com.bravanix.book.reader;

/**
 * A frame around one text run: line width and inner padding in pixels. A null color keeps the
 * text colour.
 */
public final class TextBorder {
    public final int width;
    public final int padding;
    public final ReaderColor color;

    public TextBorder(int width, int padding, ReaderColor color) {
        this.width = width;
        this.padding = padding;
        this.color = color;
    }
}
