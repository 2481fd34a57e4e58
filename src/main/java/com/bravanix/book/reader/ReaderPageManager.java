package com.bravanix.book.reader;

import android.text.TextUtils;
import android.util.Log;

import com.bravanix.book.paging.ParagraphIndex;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the current page and finds its neighbours, across chapter ends, among the chapters laid
 * out so far. The place the current page must hold (the anchor) survives a new layout, so a new
 * font size or page size shows the page with the same text at its start.
 */
public final class ReaderPageManager extends AbsPageManager {
    private static final String TAG = "ReaderPageManager";
    private static final int CHAPTER_CACHE_SIZE = 5;

    private final BaseReaderView reader;
    private final Map<String, ChapterLayout> chapters = new LinkedHashMap<String, ChapterLayout>(8, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, ChapterLayout> eldest) {
            return size() > CHAPTER_CACHE_SIZE;
        }
    };
    private Layout layout;
    private ParagraphIndex anchor;
    private int anchorElement;
    private int anchorChar;
    private ChapterLayout current;
    private int currentPage;

    ReaderPageManager(BaseReaderView reader) {
        this.reader = reader;
    }

    /**
     * Sets up what all page managers share: the line breakers, one per language, made again on
     * first use.
     */
    public static void initialize() {
        clearBreakers();
    }

    /**
     * Lays out again from the current page start, on the next page asked for.
     */
    public void reset() {
        keepPosition();
        chapters.clear();
        clearParagraphs();
        current = null;
    }

    /**
     * Draws the pages on screen again.
     */
    public void redraw() {
        reader.repaint();
    }

    /**
     * The paragraph the current page starts in; a placeholder before the start of the text when
     * there is no page.
     */
    public Paragraph getChapterIndex() {
        return ensureCurrent() ? currentPage().start.getParagraph() : Paragraph.placeholder(ParagraphIndex.START);
    }

    void setDataSource(ReaderDataSource source) {
        this.source = source;
        anchor = null;
        chapters.clear();
        clearParagraphs();
        current = null;
    }

    /**
     * A layout with another key drops the pages made so far.
     */
    void setLayout(Layout layout) {
        if (this.layout == null || !this.layout.key.equals(layout.key)) {
            keepPosition();
            chapters.clear();
            current = null;
        }
        this.layout = layout;
    }

    /**
     * The chapter of the index is laid out again, as its text may have changed.
     */
    void gotoPosition(ParagraphIndex index, int elementIndex, int charIndex) {
        anchor = index;
        anchorElement = elementIndex;
        anchorChar = charIndex;
        chapters.remove(index.chapterId);
        clearParagraphs(index.chapterId);
        current = null;
    }

    /**
     * Makes the current page start the place to come back to.
     */
    void keepPosition() {
        if (current != null) {
            ReadPosition.Cursor start = currentPage().start.getCursor();
            anchor = start.paragraph.index;
            anchorElement = start.elementIndex;
            anchorChar = start.charIndex;
        }
    }

    ReaderPage getPage(ZLViewEnums.PageIndex index) {
        if (!ensureCurrent()) {
            return null;
        }
        switch (index) {
            case next:
                if (currentPage + 1 < current.pages.size()) {
                    return current.pages.get(currentPage + 1);
                } else {
                    ChapterLayout next = neighbour(true);
                    return next != null ? next.pages.get(0) : null;
                }
            case previous:
                if (currentPage > 0) {
                    return current.pages.get(currentPage - 1);
                } else {
                    ChapterLayout previous = neighbour(false);
                    return previous != null ? previous.pages.get(previous.pages.size() - 1) : null;
                }
            default:
                return currentPage();
        }
    }

    /**
     * Makes the next or previous page the current one. False when there is none.
     */
    boolean shift(ZLViewEnums.PageIndex index) {
        if (index == ZLViewEnums.PageIndex.current || !ensureCurrent()) {
            return false;
        }
        boolean forward = index == ZLViewEnums.PageIndex.next;
        if (forward && currentPage + 1 < current.pages.size()) {
            currentPage++;
        } else if (!forward && currentPage > 0) {
            currentPage--;
        } else {
            ChapterLayout chapter = neighbour(forward);
            if (chapter == null) {
                return false;
            }
            current = chapter;
            currentPage = forward ? 0 : chapter.pages.size() - 1;
        }
        keepPosition();
        return true;
    }

    ReadPosition getStartPosition() {
        return ensureCurrent() ? currentPage().start : ReadPosition.boundary(true);
    }

    ReadPosition getEndPosition() {
        return ensureCurrent() ? currentPage().end : ReadPosition.boundary(false);
    }

    /**
     * Number of the current page in its chapter, from 0.
     */
    int getPageNumber() {
        return ensureCurrent() ? currentPage : 0;
    }

    int getPageCount() {
        return ensureCurrent() ? current.pages.size() : 0;
    }

    private ReaderPage currentPage() {
        return current.pages.get(currentPage);
    }

    /**
     * Lays out the anchor's chapter (the first one of the source without an anchor) and finds the
     * page holding the anchor. False while that is not possible: no layout yet, or a chapter the
     * source does not hold.
     */
    private boolean ensureCurrent() {
        if (current != null) {
            return true;
        }
        if (layout == null || source == null) {
            return false;
        }
        try {
            if (anchor == null) {
                anchor = source.getFirstPosition();
                anchorElement = 0;
                anchorChar = 0;
                if (anchor == null) {
                    return false;
                }
            }
            ChapterLayout chapter = chapterLayout(anchor);
            int offset = getParagraph(anchor).charOffset(anchorElement, anchorChar);
            int page = 0;
            for (int i = 1; i < chapter.pages.size(); i++) {
                ReadPosition start = chapter.pages.get(i).start;
                int paragraph = start.getParagraph().paragraphIndex;
                if (paragraph < anchor.paragraph || (paragraph == anchor.paragraph && start.getCharIndex() <= offset)) {
                    page = i;
                } else {
                    break;
                }
            }
            current = chapter;
            currentPage = page;
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "no page at " + anchor + ": " + e);
            return false;
        }
    }

    /**
     * The chapter after or before the current one, if the source holds it.
     */
    private ChapterLayout neighbour(boolean forward) {
        try {
            ParagraphIndex edge = forward ? current.last : current.first;
            if (forward ? !source.hasNextParagraph(edge) : !source.hasPrevParagraph(edge)) {
                return null;
            }
            ParagraphIndex index = source.movePosition(edge, forward ? 1 : -1);
            if (index == null || index.chapterId == null || TextUtils.equals(index.chapterId, edge.chapterId)) {
                return null;
            }
            return chapterLayout(index);
        } catch (RuntimeException e) {
            Log.w(TAG, "no chapter next to " + current.first + ": " + e);
            return null;
        }
    }

    private ChapterLayout chapterLayout(ParagraphIndex index) {
        ChapterLayout chapter = chapters.get(index.chapterId);
        if (chapter == null) {
            chapter = new ChapterLayout(layoutChapter(index, layout));
            chapters.put(index.chapterId, chapter);
        }
        return chapter;
    }

    /**
     * The pages of one chapter and its first and last paragraphs.
     */
    private static final class ChapterLayout {
        final List<ReaderPage> pages;
        final ParagraphIndex first;
        final ParagraphIndex last;

        ChapterLayout(List<ReaderPage> pages) {
            this.pages = pages;
            this.first = pages.get(0).start.getParagraphIndex();
            this.last = pages.get(pages.size() - 1).end.getParagraphIndex();
        }
    }
}
