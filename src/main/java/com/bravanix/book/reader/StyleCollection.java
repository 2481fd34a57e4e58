package com.bravanix.book.reader;

import android.content.res.Resources;

/**
 * Page layout and look of the reader: side margins, columns, scrollbar, the colour profile and the
 * text styles. Margins and spacing are in pixels.
 */
public final class StyleCollection {
    public static final int SCROLLBAR_HIDE = 0;
    public static final int SCROLLBAR_SHOW = 1;
    public static final int SCROLLBAR_SHOW_AS_PROGRESS = 2;

    public final ReaderOption<Integer> leftMargin = new ReaderOption<>(dp(20));
    public final ReaderOption<Integer> rightMargin = new ReaderOption<>(dp(20));
    public final ReaderOption<Integer> columnSpacing = new ReaderOption<>(dp(30));
    public final ReaderOption<Integer> scrollbarType = new ReaderOption<>(SCROLLBAR_HIDE);
    public final ReaderOption<Boolean> twoColumnView = new ReaderOption<>(false);

    private final TextStyleCollection textStyles = new TextStyleCollection();
    private final ColorProfile colorProfile = ColorProfile.get(ColorProfile.DEFAULT_LIGHT);

    private static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public ColorProfile getColorProfile() {
        return colorProfile;
    }

    public TextStyleCollection getTextStyleCollection() {
        return textStyles;
    }

    /**
     * The default text styles; the same collection as getTextStyleCollection.
     */
    public TextStyleCollection getDefaultStyle() {
        return textStyles;
    }
}
