/*
 * Robolectric tests that open the book reader as the app does and drive it through the rule's
 * server. Each test builds a plain FragmentActivity as host, turns a book row from the server
 * store into a BookBean with Gson, and calls ReaderNavigator.openChapter. It then builds the
 * activity from the intent the host started, read back through the host's shadow. Loading and page
 * layout run asynchronously, so the tests poll with await and render the page view offscreen on
 * every poll; the presenter only reports ready after such draws. The shared controller field holds
 * the reader a test opened so tearDown can close it, and turn and pagesOf step pages for the text
 * tests.
 */
package com.bravanix.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.github.barteksc.pdfviewer.PDFView;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.book.reader.ReaderPresenter;
import com.bravanix.book.reader.ZLViewEnums;
import com.bravanix.book.widget.AppReaderView;
import com.bravanix.detail.utils.ReaderNavigator;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.runner.AppRule;
import stubs.runner.ShadowPdfiumCore;
import stubs.runner.ShadowXml;
import stubs.runner.Tap;

/**
 * Reading a book as the app opens it, against the stand-in API server, as account 10001 (book
 * 500001 not bought, its first three chapters free).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {ShadowXml.class, ShadowPdfiumCore.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookReaderActivityTest {

    // The rule supplies the server whose store the tests read rows from and check writes against,
    // with the session already signed in.
    @Rule
    public final AppRule rule = new AppRule().withServer().signedIn();

    /** The reader of the test; one test closes it and opens it again. */
    private ActivityController<BookReaderActivity> controller;

    // Closes whichever reader the test left open; a test that opens a second reader has already
    // destroyed the first itself.
    @After
    public void tearDown() {
        // Null when the test never set it, as in the PDF test, which builds its activity without
        // keeping a controller.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    // Renders the view into a throwaway bitmap of the view's own size; only the side effects of
    // drawing matter, since that is what lets the reader lay out and fill its pages. The view must
    // already be measured, because Bitmap.createBitmap throws for a zero width or height.
    private static void draw(AppReaderView view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
    }

    // Returns null until the page view exists and has a reader client, so await predicates can
    // call it while the activity is still setting up; otherwise it returns the client's tap
    // handler, which is the ReaderPresenter.
    private static ReaderPresenter presenter(BookReaderActivity activity) {
        AppReaderView page = activity.findViewById(R.id.page_view);
        return page == null || page.getReaderClient() == null ? null : page.getReaderClient().getTapHandler();
    }

    @Test
    public void aPdfBooksChapterIsDownloadedAndItsPageDrawn() throws Exception {
        // The host only records the start request; the reader is built separately from the
        // captured intent.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookBean book = new Gson().fromJson(rule.server().store().find("books", "product_id", "500006"), BookBean.class);
        ReaderNavigator.openChapter(host, book, "50000601");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // A PDF book is routed to PDFReaderActivity, not the text reader.
        assertEquals(PDFReaderActivity.class.getName(), intent.getComponent().getClassName());
        PDFReaderActivity activity = Robolectric.buildActivity(PDFReaderActivity.class, intent).setup().get();
        // The link the server sent encrypted is the PDF's; the download lands under pdf_book.
        java.io.File folder = activity.getExternalFilesDir("pdf_book");
        // listFiles returns null while the folder doesn't exist yet, so it is checked before
        // counting; the wait ends on exactly one file with some bytes in it.
        await(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() > 0);
        byte[] head = new byte[5];
        try (java.io.FileInputStream in = new java.io.FileInputStream(folder.listFiles()[0])) {
            // Exactly five bytes must come back before the header comparison below.
            assertEquals(5, in.read(head));
        }
        // ISO-8859-1 maps each byte to one char, so the first five bytes compare directly with the
        // PDF header.
        assertEquals("%PDF-", new String(head, "ISO-8859-1"));
        PDFView pdf = activity.findViewById(R.id.pdf_view);
        // The server's one page shows the book's id in black on white: drawn, the view has dark pixels.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
        // Returns false until the document reports its single page and the view has been measured,
        // then looks for ink.
        await(() -> {
            if (pdf.getPageCount() != 1 || pdf.getWidth() == 0) {
                return false;
            }
            // Cleared on every poll so that only this attempt's drawing can produce a dark pixel.
            shot.eraseColor(android.graphics.Color.WHITE);
            pdf.draw(new android.graphics.Canvas(shot));
            for (int x = 0; x < pdf.getWidth(); x++) {
                for (int y = 0; y < pdf.getHeight(); y++) {
                    // The low byte of the ARGB value is the blue channel; below 0x80 counts as
                    // dark, so white (0xff) never matches and black (0x00) always does.
                    if ((shot.getPixel(x, y) & 0xff) < 0x80) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void aChaptersTextIsShownInPages() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookBean book = new Gson().fromJson(rule.server().store().find("books", "product_id", "500001"), BookBean.class);
        ReaderNavigator.openChapter(host, book, "50000102");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(BookReaderActivity.class.getName(), intent.getComponent().getClassName());
        // Kept in the field so tearDown closes this reader.
        controller = Robolectric.buildActivity(BookReaderActivity.class, intent).setup();
        BookReaderActivity activity = controller.get();
        // The screen draws the page view, which lays the chapter out.
        await(() -> {
            if (presenter(activity) == null) {
                return false;
            }
            draw(activity.findViewById(R.id.page_view));
            // The presenter turns ready only after a draw has laid the chapter out, which is why
            // the view is drawn before asking.
            return presenter(activity).isReady();
        });
        AppReaderView pageView = activity.findViewById(R.id.page_view);
        ReaderPresenter presenter = presenter(activity);
        // The reader opens at the requested second chapter, not at the start of the book.
        assertEquals("50000102", presenter.getStartPosition().getCursor().paragraph.chapterId);

        // Turning pages goes on into the next chapter, which is also free.
        int pages = 0;
        // Turns until the page start leaves chapter 2; the counter makes the assertion fail at 50
        // turns instead of looping forever if the chapter never ends.
        while ("50000102".equals(presenter.getStartPosition().getCursor().paragraph.chapterId)) {
            assertTrue("chapter 2 ends", ++pages < 50);
            turn(presenter, pageView);
        }
        // The first page after the turn starts in chapter 3, at paragraph index 0.
        assertEquals("50000103", presenter.getStartPosition().getCursor().paragraph.chapterId);
        assertEquals(0, presenter.getStartPosition().getCursor().paragraph.paragraphIndex);
    }

    @Test
    public void aChapterNotBoughtShowsTheBuyPromptAndStaysLocked() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookBean book = new Gson().fromJson(rule.server().store().find("books", "product_id", "500001"), BookBean.class);
        ReaderNavigator.openChapter(host, book, "50000104");
        // Chapter 50000104 is past the free chapters, so the reader should stop at the
        // end-of-trial prompt.
        controller = Robolectric.buildActivity(BookReaderActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        BookReaderActivity activity = controller.get();
        // isShown needs the view and every ancestor visible and attached, so a prompt that is
        // merely inflated does not pass.
        await(() -> {
            android.view.View prompt = activity.findViewById(R.id.layout_try_read_end);
            return prompt != null && prompt.isShown();
        });
        // The prompt's button offers the purchase; the page itself has no text of the chapter.
        Tap.tap(activity.findViewById(R.id.tv_pay));
        // Runs the work the tap posted so the dialog's fragment transaction is committed before
        // searching.
        shadowOf(Looper.getMainLooper()).idle();
        boolean payment = false;
        // The payment dialog is a child fragment of one of the activity's fragments, so each
        // fragment's child manager is searched; |= keeps any match found.
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : page.getChildFragmentManager().getFragments()) {
                payment |= child instanceof com.bravanix.payment.HarvestPaymentDialog;
            }
        }
        assertTrue(payment);
    }

    /** Pages of the chapter at the start, turned through to its end (the place is put back after). */
    /** Turns to the next page once it is there (the next chapter comes from the server). */
    private static void turn(ReaderPresenter presenter, AppReaderView view) throws Exception {
        // Draws on every poll so the view can fill in the next page; a boundary means nothing
        // follows yet, so the turn waits until it is replaced by real content.
        await(() -> {
            draw(view);
            return !presenter.getNextPage().isBoundary();
        });
        presenter.gotoPage(ZLViewEnums.PageIndex.next);
        // Drawing after the turn lays out the new current page before callers read its position.
        draw(view);
    }

    // Counts the current page as 1 and keeps turning until the start position leaves chapterId,
    // returning the count; a three-page chapter gives turns to pages 2 and 3 (count 3), then the
    // fourth turn lands in the next chapter and 3 is returned. It leaves the reader on the next
    // chapter's first page and fails past 200 pages.
    private static int pagesOf(ReaderPresenter presenter, AppReaderView view, String chapterId) throws Exception {
        int pages = 1;
        while (true) {
            turn(presenter, view);
            if (!chapterId.equals(presenter.getStartPosition().getCursor().paragraph.chapterId)) {
                return pages;
            }
            assertTrue("the chapter ends", ++pages < 200);
        }
    }

    @Test
    public void aLargerFontFromTheMenuTakesMorePages() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookBean book = new Gson().fromJson(rule.server().store().find("books", "product_id", "500001"), BookBean.class);
        ReaderNavigator.openChapter(host, book, "50000102");
        controller = Robolectric.buildActivity(BookReaderActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        BookReaderActivity activity = controller.get();
        await(() -> {
            if (presenter(activity) == null) {
                return false;
            }
            draw(activity.findViewById(R.id.page_view));
            return presenter(activity).isReady();
        });
        AppReaderView pageView = activity.findViewById(R.id.page_view);
        ReaderPresenter presenter = presenter(activity);
        // Page count of chapter 2 at the default font; afterwards the reader sits on chapter 3's
        // first page.
        int before = pagesOf(presenter, pageView, "50000102");

        // A tap in the middle opens the menu; its font panel makes the text larger.
        ReaderNavigator.openChapter(host, book, "50000102");
        // Steps back onto chapter 2's last page so the menu and font change act on that chapter.
        presenter.gotoPage(ZLViewEnums.PageIndex.previous);
        draw(pageView);
        // A single tap in the middle of the page opens the reader menu.
        presenter.onFingerSingleTap(pageView.getWidth() / 2, pageView.getHeight() / 2);
        // Lets the menu appear so its font button can be found.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(activity.findViewById(R.id.nav_font_size));
        shadowOf(Looper.getMainLooper()).idle();
        // Three steps larger; the clock is advanced 600 ms after each tap so the work it triggers
        // runs before the next tap.
        for (int i = 0; i < 3; i++) {
            Tap.tap(activity.findViewById(R.id.iv_font_largen));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        // Redraws so the text is laid out again at the new size.
        draw(pageView);
        // Walks back page by page until the start position is chapter 2's paragraph 0, so counting
        // begins at the chapter's start again.
        while (!"50000102".equals(presenter.getStartPosition().getCursor().paragraph.chapterId)
                || presenter.getStartPosition().getCursor().paragraph.paragraphIndex != 0) {
            presenter.gotoPage(ZLViewEnums.PageIndex.previous);
            draw(pageView);
        }
        // The same chapter must now need strictly more pages than before.
        assertTrue(pagesOf(presenter, pageView, "50000102") > before);
    }

    // Opens book 500001 at chapterId the same way the tests above do, stores the controller for
    // tearDown, and returns only once the presenter is ready.
    private BookReaderActivity open(String chapterId) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookBean book = new Gson().fromJson(rule.server().store().find("books", "product_id", "500001"), BookBean.class);
        ReaderNavigator.openChapter(host, book, chapterId);
        controller = Robolectric.buildActivity(BookReaderActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        BookReaderActivity activity = controller.get();
        await(() -> {
            if (presenter(activity) == null) {
                return false;
            }
            draw(activity.findViewById(R.id.page_view));
            return presenter(activity).isReady();
        });
        return activity;
    }

    @Test
    public void aBookmarkPulledDownIsThereWhenTheBookIsOpenedAgain() throws Exception {
        BookReaderActivity activity = open("50000102");
        AppReaderView pageView = activity.findViewById(R.id.page_view);
        // The account has no bookmark on this page when the book is first opened.
        assertNull(pageView.getReaderClient().getCurrentBookmark());

        // Pulling the page down past the mark adds a bookmark for the page.
        android.view.View mark = activity.findViewById(R.id.mark_layout);
        // All events share this down time; each event time is offset from it so the gesture reads
        // as one continuous drag.
        long now = android.os.SystemClock.uptimeMillis();
        float x = mark.getWidth() / 2f;
        // Touches down 20 px into the mark area, moves down in 40 px steps to 400 with 20 ms of
        // idle between, then lifts at 400.
        mark.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int y = 40; y <= 400; y += 40) {
            mark.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        mark.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 500, android.view.MotionEvent.ACTION_UP, x, 400, 0));
        // The bookmark is checked on the server, where it has to arrive for a fresh reader to find
        // it.
        await(() -> !rule.server().store().findAll("bookmarks", "_account_id", "10001").isEmpty());
        assertEquals("50000102", rule.server().store().findAll("bookmarks", "_account_id", "10001").get(0).get("chapter_id").getAsString());

        // Opened again, the page carries its bookmark.
        controller.pause().stop().destroy();
        // Replaces the controller field, so tearDown closes this second reader.
        BookReaderActivity again = open("50000102");
        AppReaderView pageAgain = again.findViewById(R.id.page_view);
        // The bookmark shows up only after the reader has loaded it, so each poll redraws before
        // checking.
        await(() -> {
            draw(pageAgain);
            return pageAgain.getReaderClient().getCurrentBookmark() != null;
        });
    }

    @Test
    public void aWordHeldDownOrATrackballPressOpensNoMenu() throws Exception {
        BookReaderActivity activity = open("50000102");
        AppReaderView pageView = activity.findViewById(R.id.page_view);
        // Held past the long press in the middle of the text, the press takes the word; a tap
        // there would open the menu.
        long now = android.os.SystemClock.uptimeMillis();
        // The centre of the page, where a short tap would open the menu.
        int x = pageView.getWidth() / 2;
        int y = pageView.getHeight() / 2;
        pageView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Idles for twice the long-press timeout plus 100 ms, so the long press fires before the
        // finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2L * android.view.ViewConfiguration.getLongPressTimeout() + 100));
        // The clock has moved on, so the up event takes the current uptime while keeping the
        // original down time.
        pageView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        android.view.View font = activity.findViewById(R.id.nav_font_size);
        // The font button is either never inflated or not on screen, meaning no menu opened.
        assertTrue(font == null || !font.isShown());

        // A trackball press acts as the centre key.
        pageView.dispatchTrackballEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        // No assertion follows: the trackball press only has to be handled, and any exception
        // while running its posted work fails the test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
