package com.bravanix.book.reader;

/**
 * Font of one text run, overriding the paragraph style. A null family or a size of 0 keeps the
 * style's value.
 */
public final class TextFont {
    public final String family;
    public final int size;
    public final boolean bold;
    public final boolean italic;

    public TextFont(String family, int size, boolean bold, boolean italic) {
        this.family = family;
        this.size = size;
        this.bold = bold;
        this.italic = italic;
    }
}
