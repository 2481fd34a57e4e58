package com.bravanix.book.reader;

import android.content.res.Resources;

/**
 * The text styles of the reader. Every style derives from the base style, so changing the base
 * font size (the reader's font-size setting) rescales titles and spacing with it.
 */
public final class TextStyleCollection {
    /**
     * Text kind of a chapter title paragraph (paragraph 0 of every chapter).
     */
    public static final byte KIND_TITLE = 32;

    private final BaseStyle baseStyle = new BaseStyle();
    private final TextStyle regularStyle = new TextStyle(false);
    private final TextStyle titleStyle = new TextStyle(true);

    public BaseStyle getBaseStyle() {
        return baseStyle;
    }

    /**
     * The style for a paragraph's text kind: titles get the title style, everything else the
     * regular one.
     */
    public TextStyle getStyle(byte textKind) {
        return textKind == KIND_TITLE ? titleStyle : regularStyle;
    }

    /**
     * Settings every style starts from. Sizes are in pixels; spacings are percentages of the font
     * size.
     */
    public static final class BaseStyle {
        public final ReaderOption<String> fontFamilyOption = new ReaderOption<>("sans-serif");
        /**
         * Font size in pixels; 16 dp until the reader settings apply theirs.
         */
        public final ReaderOption<Integer> fontSizeOption = new ReaderOption<>(
                Math.round(16 * Resources.getSystem().getDisplayMetrics().density));
        public final ReaderOption<Boolean> boldOption = new ReaderOption<>(false);
        public final ReaderOption<Boolean> italicOption = new ReaderOption<>(false);
        /**
         * Line height as a percentage of the font size.
         */
        public final ReaderOption<Integer> lineSpaceOption = new ReaderOption<>(170);
        /**
         * Extra space after each paragraph, as a percentage of the font size.
         */
        public final ReaderOption<Integer> paragraphSpaceOption = new ReaderOption<>(40);
        /**
         * First-line indent of body paragraphs, in characters (two for Chinese text).
         */
        public final ReaderOption<Integer> firstLineIndentOption = new ReaderOption<>(2);
        public final ReaderOption<Byte> alignmentOption = new ReaderOption<>(TextFormat.ALIGN_JUSTIFY);
    }

    /**
     * A style computed from the base style. The title style is 1.4 times larger, bold, centred,
     * not indented, with one line of space after it.
     */
    public final class TextStyle {
        private final boolean title;

        private TextStyle(boolean title) {
            this.title = title;
        }

        public String getFontFamily() {
            return baseStyle.fontFamilyOption.getValue();
        }

        public int getFontSize() {
            int size = baseStyle.fontSizeOption.getValue();
            return title ? Math.round(size * 1.4f) : size;
        }

        public boolean isBold() {
            return title || baseStyle.boldOption.getValue();
        }

        public boolean isItalic() {
            return baseStyle.italicOption.getValue();
        }

        public int getLineSpacePercent() {
            return baseStyle.lineSpaceOption.getValue();
        }

        /**
         * Line height in pixels: font size times the line-space percentage.
         */
        public int getLineHeight() {
            return getFontSize() * getLineSpacePercent() / 100;
        }

        public byte getAlignment() {
            return title ? TextFormat.ALIGN_CENTER : baseStyle.alignmentOption.getValue();
        }

        /**
         * First-line indent in pixels.
         */
        public int getFirstLineIndent() {
            return title ? 0 : baseStyle.firstLineIndentOption.getValue() * getFontSize();
        }

        public int getSpaceBefore() {
            return 0;
        }

        public int getSpaceAfter() {
            return title ? getLineHeight() : getFontSize() * baseStyle.paragraphSpaceOption.getValue() / 100;
        }
    }
}
