package com.bravanix.book.reader;

/**
 * An opaque RGB colour used by the colour profiles and the paint context.
 */
public final class ReaderColor {
    public final short red;
    public final short green;
    public final short blue;

    public ReaderColor(int red, int green, int blue) {
        this.red = (short) (red & 0xFF);
        this.green = (short) (green & 0xFF);
        this.blue = (short) (blue & 0xFF);
    }

    /**
     * From a 0xRRGGBB value; any alpha bits are ignored.
     */
    public ReaderColor(int rgb) {
        this((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
    }

    /**
     * The colour as 0xRRGGBB.
     */
    public int intValue() {
        return (red << 16) + (green << 8) + blue;
    }

    /**
     * The colour as an opaque Android colour int (0xFFRRGGBB).
     */
    public int toArgb() {
        return 0xFF000000 | intValue();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReaderColor)) {
            return false;
        }
        ReaderColor color = (ReaderColor) o;
        return color.red == red && color.green == green && color.blue == blue;
    }

    @Override
    public int hashCode() {
        return intValue();
    }

    @Override
    public String toString() {
        return "ReaderColor(" + String.format("%06X", intValue()) + ")";
    }
}
