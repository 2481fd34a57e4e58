/*
 * Binds a BookPagingProvider to a ReaderTouchHandler and exposes the option objects (misc, image,
 * style, page turning) that the handler reads for gestures, layout and colors. The constructor
 * registers the nextPage, previousPage and exit actions, then creates the touch handler and
 * installs it as the view. setBook clears the previous reader state before it attaches the new
 * data source. Bookmarks and the current chapter come from the start and end positions that the
 * handler reports for the visible page, so book must be set before those methods run.
 */
package com.bravanix.book.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.BookParagraph;
import com.bravanix.book.bean.Bookmark;
import com.bravanix.book.reader.ImageOptions;
import com.bravanix.book.reader.MiscOptions;
import com.bravanix.book.reader.PageTurningOptions;
import com.bravanix.book.reader.ViewSettings;
import com.bravanix.book.reader.BaseReaderView;
import com.bravanix.book.reader.StyleCollection;
import com.bravanix.book.reader.ReadPosition;
import com.bravanix.book.paging.BookPagingProvider;

public final class BookReaderView extends BaseReaderView {
    public final MiscOptions miscOptions = new MiscOptions();
    public final ImageOptions imageOptions = new ImageOptions();
    public final StyleCollection styleCollection = new StyleCollection();
    public final PageTurningOptions pageTurningOptions = new PageTurningOptions();
    private final ViewSettings viewSettings = new ViewSettings();
    /**
     * ReaderTouchHandler adds these insets to each page margin. setVisibleRect copies the
     * coordinates into this instance, so later changes to the caller's Rect have no effect.
     */
    public final Rect visibleRect = new Rect();

    /**
     * Stays null until setBook runs; getCurrentChapter, createBookmark and getCurrentBookmark all
     * dereference it.
     */
    public BookPagingProvider book;

    public final ReaderTouchHandler pageTouchHandler;
    private Context appContext;

    PageSwitchListener pageSwitchListener;

    public BookReaderView(Context context) {
        // Only the application context is kept, and getContext returns it instead of the context
        // that was passed in.
        appContext = context.getApplicationContext();
        addAction("nextPage", new PageTurnAction(this, true));
        addAction("previousPage", new PageTurnAction(this, false));
        addAction("exit", new ExitAction(this));

        pageTouchHandler = new ReaderTouchHandler(this);
        setView(pageTouchHandler);
    }

    /**
     * Runs first in setBook so that the old book's state, data source and text caches don't carry
     * over to the new book.
     */
    private void clearReader() {
        clearState();
        pageTouchHandler.setDataSource(null);
        clearTextCaches();
    }

    public void clearTextCaches() {
        pageTouchHandler.clearCaches();
    }

    public Context getContext() {
        return appContext;
    }

    public BookChapter getCurrentChapter() {
        // The chapter is taken from the paragraph at the start of the visible page.
        return book.getBook().getChapter(getTapHandler().getStartPosition().getCursor().paragraph.chapterId);
    }

    public PageSwitchListener getPageSwitchListener() {
        return pageSwitchListener;
    }

    /**
     * The chapter id comes from the end position. When start and end share a chapter, the position
     * and the snippet begin at the start cursor; otherwise the position is 0 and the snippet comes
     * from paragraph index 1 at offset 0. The snippet is at most 30 characters: a 12-character
     * paragraph read from offset 4 gives min(8, 30) = 8 characters.
     */
    public Bookmark createBookmark() {
        ReadPosition screen = getTapHandler().getStartPosition();
        ReadPosition pagePosition = getTapHandler().getEndPosition();
        Bookmark bookmark = new Bookmark();
        bookmark.setChapter_id(pagePosition.getCursor().paragraph.chapterId);
        bookmark.setProduct_id(book.getBook().getId());

        BookChapter bookChapter = book.getBook().getChapter(bookmark.getChapter_id());
        // 正好在一个章节中
        boolean isSameChapter = TextUtils.equals(screen.getCursor().paragraph.chapterId, pagePosition.getCursor().paragraph.chapterId);

        int offset = 0;
        int para = 1;
        if (isSameChapter) {
            int positionInBook = book.getCharCountBefore(screen);
            bookmark.setPosition(positionInBook);
            para = screen.getCursor().paragraph.paragraphIndex;
            offset = screen.getCharIndex();

        } else {
            bookmark.setPosition(0);
        }
        int lenth = 30;
        char[] contents = bookChapter.getParagraphs().get(para).getContent();
        bookmark.setContent(String.valueOf(contents, offset, Math.min(contents.length - offset, lenth)));
        return bookmark;
    }

    public Bookmark getCurrentBookmark() {
        return book.findBookmark(getTapHandler().getStartPosition(), getTapHandler().getEndPosition());
    }

    /**
     * Assumes the current page controller is a ReaderTouchHandler; the cast throws if any other
     * controller is attached.
     */
    public ReaderTouchHandler getTapHandler() {
        return (ReaderTouchHandler) getPageController();
    }

    public void setBook(BookPagingProvider book) {
        clearReader();
        try {
            // book is assigned before setDataSource, so it keeps the new value even if the calls
            // that follow throw into handleException.
            this.book = book;
            this.pageTouchHandler.setDataSource(book);
            setView(pageTouchHandler);
        } catch (Exception e) {
            e.printStackTrace();
            handleException(e);
        }
    }

    public void setPageSwitchListener(PageSwitchListener pageSwitchListener) {
        this.pageSwitchListener = pageSwitchListener;
    }

    public void setVisibleRect(Rect rect) {
        this.visibleRect.set(rect);
    }

    @Override
    public void onClose() {

    }

    public void attachTapHandler() {
        setView(pageTouchHandler);
    }

    public void detachTapHandler() {
        removeView(pageTouchHandler);
    }

    @Override
    public ViewSettings getViewSettings() {
        return viewSettings;
    }

    /**
     * ReaderTouchHandler forwards page switch notifications here and checks for null on each call,
     * so the listener can be set or cleared at any time.
     */
    public interface PageSwitchListener {

        void onSwitchStateChanged(boolean start);

        void onSwitchFinished();

    }

}
