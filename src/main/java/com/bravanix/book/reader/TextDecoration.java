package com.bravanix.book.reader;

/**
 * Lines drawn with one text run. A null color keeps the text colour.
 */
public final class TextDecoration {
    public final boolean underline;
    public final boolean strikeThrough;
    public final ReaderColor color;

    public TextDecoration(boolean underline, boolean strikeThrough, ReaderColor color) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
        this.color = color;
    }
}
