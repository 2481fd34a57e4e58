package com.bravanix.book.reader;

/**
 * Paragraph formatting of one text run, overriding the paragraph style. ALIGN_UNDEFINED and
 * negative values keep the style's value.
 */
public final class TextFormat {
    public static final byte ALIGN_UNDEFINED = 0;
    public static final byte ALIGN_LEFT = 1;
    public static final byte ALIGN_RIGHT = 2;
    public static final byte ALIGN_CENTER = 3;
    public static final byte ALIGN_JUSTIFY = 4;

    public final byte alignment;
    /**
     * First-line indent in pixels.
     */
    public final int firstLineIndent;
    /**
     * Line height as a percentage of the font size, e.g. 150.
     */
    public final int lineSpacePercent;

    public TextFormat(byte alignment, int firstLineIndent, int lineSpacePercent) {
        this.alignment = alignment;
        this.firstLineIndent = firstLineIndent;
        this.lineSpacePercent = lineSpacePercent;
    }
}
