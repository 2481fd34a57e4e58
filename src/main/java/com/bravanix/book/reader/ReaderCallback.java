package com.bravanix.book.reader;

/**
 * What the reader needs from the screen that hosts it.
 */
public interface ReaderCallback {

    /**
     * The view that shows the pages and runs their animations.
     */
    ReaderViewCallback getViewCallback();

    /**
     * Header and footer data for a page of that chapter.
     */
    ReaderClient.PageData getPageData(String chapterId);

    /**
     * The page on screen now belongs to another chapter. The version is null when unknown.
     */
    void onTextChanged(String chapterId, String contentVersion);

    /**
     * Closes the reader screen.
     */
    void close();

    /**
     * Battery level in percent, for the page footer.
     */
    int getBatteryLevel();

    void onBookChanged(String bookId);

    void onError(Exception e);

    void setViewHidden(boolean hidden);
}
