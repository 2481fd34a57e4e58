package com.bravanix.book.reader;

/**
 * What the reader draws around the text of a page.
 */
public final class ViewSettings {
    /**
     * The chapter title above the text.
     */
    public boolean showHeader = true;
    /**
     * Clock, battery and reading progress below the text.
     */
    public boolean showFooter = true;
}
