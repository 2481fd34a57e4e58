/*
 * Robolectric tests of the reader's text engine with no activity or network. setUp builds two
 * chapters in memory: forty CJK paragraphs with full-width punctuation, and thirty English ones
 * that each contain a word longer than a line. It links them by next/previous references and adds
 * only the first to the Book. It then connects a BookReaderView to a BookPagingProvider over that
 * book through a callback whose animation methods turn the page at once. Tests render pages into
 * one fixed 1080×1920 bitmap through draw, then inspect the current ReaderPage's lines for
 * geometry and text. Adding the second chapter part-way through shows how a chapter arriving turns
 * a boundary into a real page.
 */
package com.bravanix.book.reader;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bravanix.book.BookPositionChapter;
import com.bravanix.book.bean.Book;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.BookParagraph;
import com.bravanix.book.paging.BookPagingProvider;
import com.bravanix.book.paging.ParagraphIndex;
import com.bravanix.book.widget.BookReaderView;
import com.bravanix.book.widget.PageDrawer;
import com.selrovel.core.utils.AppEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's text engine: a chapter laid out in pages whose lines fit the page and carry its
 * text once, page turns across chapters, a position kept through a font-size change, bookmarks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderEngineTest {
    /**
     * The same sizes are used for the bitmap and the draw area, so checkPage measures margins
     * against them.
     */
    static final int W = 1080, H = 1920;
    Book book;
    BookChapter c1, c2;
    BookReaderView view;
    ReaderPresenter presenter;
    int resets;
    /**
     * One bitmap shared by every draw in a test.
     */
    Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);

    /** Paragraphs are set directly: Robolectric has no native Expat for android.util.Xml.parse. */
    static BookChapter chapter(String id, String name, int sort, List<String> paragraphs) {
        // The large total count is set on every chapter built here.
        BookChapter c = new BookChapter();
        c.setChapter_id(id);
        c.setChapter_name(name);
        c.setSort_number(sort);
        c.setBook_total_count(100000);
        List<BookParagraph> list = new ArrayList<>();
        for (String text : paragraphs) {
            BookParagraph bp = new BookParagraph();
            // Each string becomes exactly one paragraph, so text() below rebuilds the chapter text
            // by concatenation.
            bp.addContent(text.toCharArray(), 0, text.length());
            list.add(bp);
        }
        try {
            // Writes the private paragraph list directly; if the field is renamed the lookup
            // throws and is rethrown, failing setUp at once.
            java.lang.reflect.Field f = BookChapter.class.getDeclaredField("mParagraphs");
            f.setAccessible(true);
            f.set(c, list);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return c;
    }

    /**
     * A chapter with only its id, used as a next/previous link; it carries no paragraphs.
     */
    static BookChapter ref(String id) {
        BookChapter c = new BookChapter();
        c.setChapter_id(id);
        return c;
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        // Creates the config store only while the shared Config instance is still null, so later
        // setUp calls in the same process do not construct another.
        if (com.bravanix.book.reader.Config.getInstance() == null) {
            new ReaderConfigStore(app);
        }
        // Runs before every test, ahead of any view being built.
        ReaderPageManager.initialize();
        List<String> zh = new ArrayList<>();
        // Six copies of a sentence per paragraph give each one several lines of CJK text with
        // full-width quotation marks, brackets and punctuation to break.
        for (int p = 0; p < 40; p++) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append("第").append(p).append("段，这是一段用来测试排版的中文文字。“引号”和（括号）也要处理好！");
            }
            zh.add(sb.toString());
        }
        List<String> en = new ArrayList<>();
        // The long unbroken word cannot fit on one line, which forces the line breaker to deal
        // with an over-wide run.
        for (int p = 0; p < 30; p++) {
            en.add("Paragraph " + p + ": The quick brown fox jumps over the lazy dog, again and again; "
                    + "an extraordinarilylongwordthatcannotpossiblyfitonasinglelineofthepageatallwhatsoeverreally "
                    + "and then some more words follow.");
        }
        c1 = chapter("c1", "第一章 开始", 1, zh);
        c2 = chapter("c2", "Chapter Two", 2, en);
        // c1 has no previous link and c2 points on to c3, which never exists in the book.
        c1.setNext_chapter(ref("c2"));
        c2.setPrev_chapter(ref("c1"));
        c2.setNext_chapter(ref("c3"));
        book = new Book("b1", "", "");
        // Only c1 is in the book at first; laysOutAndTurnsAcrossChapters adds c2 later.
        book.addDetailedChapter(c1);
        view = new BookReaderView(app);
        view.setReaderCallback(new ReaderCallback() {
            public ReaderViewCallback getViewCallback() {
                return new ReaderViewCallback() {
                    public void dragAnimation(int x, int y) { }
                    // Animation requests turn the page straight away, so gotoPage calls complete
                    // before the next line of the test.
                    public void startAnimation(ZLViewEnums.PageIndex index, ZLViewEnums.Direction direction, int speed) { presenter.gotoPage(index); }
                    public void setAnimationStart(int x, int y, ZLViewEnums.Direction direction) { }
                    public void startAnimatedScrolling(int x, int y, int speed) { }
                    public void startAnimationAt(ZLViewEnums.PageIndex index, int x, int y, ZLViewEnums.Direction direction, int speed) { presenter.gotoPage(index); }
                    public void reset() { resets++; }
                    public void refresh() { }
                    public void setScreenBrightness(int percent) { }
                };
            }
            public ReaderClient.PageData getPageData(String chapterId) { return new ReaderClient.PageData("Title of " + chapterId, "12:34"); }
            public void onTextChanged(String chapterId, String contentVersion) { }
            public void close() { }
            public int getBatteryLevel() { return 70; }
            public void onBookChanged(String bookId) { }
            // Rethrows, so any error the engine reports fails the test.
            public void onError(Exception e) { throw new RuntimeException(e); }
            public void setViewHidden(boolean hidden) { }
        });
        view.setBook(new BookPagingProvider(book));
        // The presenter is the same object the view hands out as its tap handler.
        presenter = view.getTapHandler();
    }

    /**
     * Lays out and paints the page at index into the shared bitmap; pages exist only after this
     * call.
     */
    void draw(ZLViewEnums.PageIndex index) {
        presenter.drawPage(new PageDrawer(view, new Canvas(bitmap), new PageDrawer.Area(W, H, W, H, 0, 0), 0), index);
    }


    ReaderPage page() {
        return presenter.getReaderState().getPage(ZLViewEnums.PageIndex.current);
    }

    /** Checks the lines of the page fit the text area and returns the text of the page. */
    String checkPage(ReaderPage page) {
        // The text area's right and bottom edges, from the page size minus the presenter's
        // margins.
        int right = W - presenter.getRightMargin();
        int bottom = H - presenter.getBottomMargin();
        StringBuilder sb = new StringBuilder();
        for (ReaderPage.Line line : page.lines) {
            assertTrue("line below text area", line.top + line.height <= bottom);
            for (int i = 0; i < line.count; i++) {
                assertTrue("run left of margin", line.xs[i] >= presenter.getLeftMargin());
                int visibleEnd = line.ends[i];
                while (visibleEnd > line.starts[i] && Character.isWhitespace(line.paragraph.chars[visibleEnd - 1])) visibleEnd--;
                boolean lastRun = i == line.count - 1;
                int edge = line.xs[i] + line.widths[i];
                // A run may cross the right edge only when it is the line's last run and the
                // overflow is trailing whitespace, or when the next run still starts within the
                // edge. With right at 1000, a last run ending at 1010 passes only if it ends in a
                // space.
                assertTrue("run past right edge: " + edge + " > " + right + " in '" + new String(line.paragraph.chars, line.starts[i], line.ends[i] - line.starts[i]) + "'",
                        edge <= right || (lastRun && visibleEnd < line.ends[i]) || (!lastRun && line.xs[i + 1] <= right));
                // Appends the whole run including whitespace, so the pages' joined text can equal
                // the chapter text exactly.
                sb.append(line.paragraph.chars, line.starts[i], line.ends[i] - line.starts[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Joins paragraphs with no separator, matching how checkPage joins runs.
     */
    static String text(BookChapter c) {
        StringBuilder sb = new StringBuilder();
        for (BookParagraph p : c.getParagraphs()) sb.append(p.getContent());
        return sb.toString();
    }

    @Test
    public void laysOutAndTurnsAcrossChapters() {
        // Nothing is laid out before the first draw.
        assertFalse(presenter.hasPage(ZLViewEnums.PageIndex.current));
        draw(ZLViewEnums.PageIndex.current);
        assertTrue(presenter.isReady());
        ReadPosition start = presenter.getStartPosition();
        assertEquals("c1", start.getCursor().paragraph.chapterId);
        assertEquals(0, start.getCursor().paragraph.paragraphIndex);
        // Before the first page of the first chapter there is only a boundary.
        assertTrue(presenter.getPreviousPage().isBoundary());
        assertTrue(presenter.getPreviousPage().getChapter().isFirst());

        StringBuilder all = new StringBuilder(checkPage(page()));
        int pages = 1;
        while (presenter.hasPage(ZLViewEnums.PageIndex.next)) {
            ReadPosition end = presenter.getEndPosition();
            presenter.gotoPage(ZLViewEnums.PageIndex.next);
            // Each page starts exactly where the previous one ended, so pages neither skip nor
            // repeat text.
            assertEquals(0, end.compareTo(presenter.getStartPosition()));
            assertFalse(presenter.getPreviousPage().getChapter().isFirst());
            draw(ZLViewEnums.PageIndex.current);
            all.append(checkPage(page()));
            pages++;
        }
        // Together the pages carry the chapter's text once, in order.
        assertEquals(text(c1), all.toString());
        System.out.println("chapter 1 pages: " + pages);
        assertTrue(pages > 3);
        // c2 is not in the book yet, so the last page of c1 is followed by a boundary.
        assertTrue(presenter.getNextPage().isBoundary());

        // Adding the chapter is enough to make the next page real, with no redraw in between.
        book.addDetailedChapter(c2);
        assertTrue(presenter.hasPage(ZLViewEnums.PageIndex.next));
        assertFalse(presenter.getNextPage().isBoundary());
        assertFalse(presenter.getNextPage().getChapter().isLast());
        presenter.gotoPage(ZLViewEnums.PageIndex.next);
        assertEquals("c2", presenter.getStartPosition().getCursor().paragraph.chapterId);
        assertFalse(presenter.getPreviousPage().getChapter().isFirst());
        assertFalse(presenter.getPreviousPage().isBoundary());
        draw(ZLViewEnums.PageIndex.current);
        // Lays out the next page too, then turns back and forward across the chapter join.
        draw(ZLViewEnums.PageIndex.next);
        presenter.gotoPage(ZLViewEnums.PageIndex.previous);
        assertEquals("c1", presenter.getStartPosition().getCursor().paragraph.chapterId);
        presenter.gotoPage(ZLViewEnums.PageIndex.next);

        all.setLength(0);
        all.append(checkPage(page()));
        while (presenter.hasPage(ZLViewEnums.PageIndex.next)) {
            presenter.gotoPage(ZLViewEnums.PageIndex.next);
            draw(ZLViewEnums.PageIndex.current);
            all.append(checkPage(page()));
        }
        // c2's pages also rebuild its text exactly, including the over-long word.
        assertEquals(text(c2), all.toString());
        assertTrue(presenter.getNextPage().isBoundary());
        // At c2's end the next page is a boundary whose chapter reports itself as last.
        assertTrue(presenter.getNextPage().getChapter().isLast());
    }

    @Test
    public void gotoPositionFontChangeAndBookmark() {
        draw(ZLViewEnums.PageIndex.current);
        // Converts character offset 1500 in c1 into a paragraph, element and character index.
        BookPositionChapter target = new BookPositionChapter(c1, 1500);
        target.setupIndex(c1);
        presenter.gotoPosition(new ParagraphIndex("c1", target.getIndex(), 1), target.getElementIndex(), target.getCharIndex());
        draw(ZLViewEnums.PageIndex.current);
        BookPagingProvider source = (BookPagingProvider) presenter.getDataSource();
        // Characters before the page start and before the page end; the target offset must lie
        // between them.
        int startCount = source.getCharCountBefore(presenter.getStartPosition());
        int endCount = source.getCharCountBefore(presenter.getEndPosition());
        System.out.println("target 1500, page " + startCount + ".." + endCount + " index " + target.getIndex() + "/" + target.getElementIndex() + "/" + target.getCharIndex());
        assertTrue(startCount <= 1500 && 1500 <= endCount);

        // Sets the base font size option to 90 and relays out, which is expected to keep the
        // reading position.
        view.styleCollection.getDefaultStyle().getBaseStyle().fontSizeOption.setValue(90);
        view.relayout();
        draw(ZLViewEnums.PageIndex.current);
        int newStart = source.getCharCountBefore(presenter.getStartPosition());
        int newEnd = source.getCharCountBefore(presenter.getEndPosition());
        System.out.println("after font change: " + newStart + ".." + newEnd + " (kept " + startCount + ")");
        // The new page still starts at or before the old start and reaches past it, so the old
        // first character stays on screen.
        assertTrue(newStart <= startCount && startCount <= newEnd);
        checkPage(page());

        com.bravanix.book.bean.Bookmark mark = view.createBookmark();
        assertEquals("c1", mark.getChapter_id());
        // A bookmark records the character count before the current page's start.
        assertEquals(newStart, mark.getPosition());
        System.out.println("bookmark content: " + mark.getContent());
        book.addBookMark(mark);
        // Once stored in the book, the bookmark is found for the current page.
        assertNotNull(view.getCurrentBookmark());
        // Clears cached pages and redraws; the reader stays in c1.
        view.getPageCache().reset();
        draw(ZLViewEnums.PageIndex.current);
        assertEquals("c1", view.getCurrentChapter().getChapter_id());
        assertEquals("c1", presenter.getReaderState().getChapterIndex().index.chapterId);
    }
}
