package com.bravanix.book.reader;

/**
 * The content of one paragraph, as the data source hands it to the reader: a kind, the title of
 * its chapter and its entries.
 */
public interface ChapterSource {
    /**
     * Paragraph kind of the empty paragraph that closes a chapter; the next chapter starts on a new
     * page.
     */
    byte KIND_END_OF_CHAPTER = 5;

    byte getKind();

    String getTitle();

    CharIterator iterator();

    /**
     * Walks the entries of the paragraph: an entry of type 3 opens it, entries of TYPE_TEXT carry
     * its chars. Style getters may return null, meaning the paragraph style.
     */
    interface CharIterator {
        byte TYPE_TEXT = 1;

        /**
         * Number of chars of a text entry.
         */
        int getLength();

        /**
         * Text kind of the entry, e.g. TextStyleCollection.KIND_TITLE.
         */
        byte getKind();

        char[] getChars();

        TextFont getFont();

        byte getFlags();

        short getSpacing();

        int getIndent();

        byte getType();

        TextFormat getFormat();

        TextDecoration getDecoration();

        TextBorder getBorder();

        String getText();

        /**
         * Moves to the next entry; false when there is none.
         */
        boolean next();

        /**
         * Disabled entries are skipped.
         */
        boolean isEnabled();
    }
}
