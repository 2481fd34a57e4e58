package com.bravanix.book.reader;

import com.bravanix.book.paging.ParagraphIndex;
import com.bravanix.book.widget.PageDrawer;

/**
 * Supplies the pages to the view that shows them and takes its touches. Coordinates are in view
 * pixels.
 */
public interface PageController {

    /**
     * Makes the page at that index the current one; called when a turn to it has finished.
     */
    void gotoPage(ZLViewEnums.PageIndex index);

    boolean hasPage(ZLViewEnums.PageIndex index);

    void drawPage(PageDrawer drawer, ZLViewEnums.PageIndex index);

    /**
     * Whether pages can be drawn: there is text and the page size is known.
     */
    boolean isReady();

    /**
     * Opens the page that holds the char charIndex of element elementIndex of the paragraph.
     */
    void gotoPosition(ParagraphIndex index, int elementIndex, int charIndex);

    int getPageHeight(ZLViewEnums.PageIndex index);

    int getPageOffset(ZLViewEnums.PageIndex index);

    int getTotalHeight();

    boolean longPress(int x, int y);

    /**
     * A move after a long press.
     */
    void dragTo(int x, int y);

    /**
     * The finger, pressed at x, y, started moving.
     */
    void beginDrag(int x, int y);

    void moveTo(int x, int y);

    void cancelTouch();

    void onDoubleTap(int x, int y);

    /**
     * The finger left after a long press.
     */
    void endLongPress(int x, int y);

    boolean canDoubleTap();

    void onSingleTap(int x, int y);

    /**
     * The finger left after moving.
     */
    void onTap(int x, int y);

    void onTrackball(int x, int y);
}
