/*
 * Wraps a catalogue chapter together with a requested reading position and a quiet flag. The
 * position is a flat character offset counted across the chapter's paragraphs. The wrapper takes
 * the chapter's id and forwards its name and lock state, so it can be posted wherever a chapter is
 * expected. setupIndex later splits the offset into paragraph, element and character indexes,
 * which the getters then expose.
 */
package com.bravanix.book;

import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.BookParagraph;
import com.vimgadgets.linebreak.LineBreaker;

import java.util.List;

public class BookPositionChapter extends BookChapter {
    public final BookChapter chapter;
    /**
     * Null means no offset was given; the reader activity only shows the first chapter's cover in
     * that case.
     */
    public Integer position;
    /**
     * When set, the reader activity stays on its current page and shows no loading page for this
     * chapter.
     */
    public boolean quietly;

    private int elementIndex;
    private int charIndex;
    private int index;

    public BookPositionChapter(BookChapter chapter, Integer position) {
        this(chapter, position, false);
    }

    public BookPositionChapter(BookChapter chapter, Integer position, boolean quietly) {
        this.chapter = chapter;
        this.position = position;
        this.quietly = quietly;
        this.setChapter_id(chapter.getChapter_id());
    }

    public static boolean isQuietly(BookChapter chapter) {
        return (chapter instanceof BookPositionChapter && ((BookPositionChapter) chapter).quietly);
    }

    @Override
    public String getChapter_name() {
        return chapter.getChapter_name();
    }

    @Override
    public boolean isLock() {
        return chapter.isLock();
    }

    public int getCharIndex() {
        return charIndex;
    }

    public int getElementIndex() {
        return elementIndex;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Paragraphs are read from the passed chapter, not the wrapped one. A null or zero position
     * returns at once, which leaves all indexes at 0 on a new object.
     */
    public void setupIndex(BookChapter chapter) {
        if (position == null || position == 0) return;

        List<BookParagraph> paragraphs = chapter.getParagraphs();
        int pLen = 0;

        // Find the paragraph containing the position, skipping paragraphs of text kind 32
        for (int i = 0; i < paragraphs.size(); i++) {
            if (paragraphs.get(i).getTextKind() == 32) continue;
            // With lengths 5 and 8 and position 7, this gives index 1, pLen 5 and charI 2. A
            // position equal to a running total picks the later paragraph with charI 0.
            if ((paragraphs.get(i).getContent().length + pLen > position)) {
                index = i;
                break;
            }
            pLen += paragraphs.get(i).getContent().length;
        }
        // A paragraph is chosen only once its end passes the position, so charI is never negative.
        int charI = position - pLen;

        char[] chars = paragraphs.get(index).getContent();
        // For an offset outside this paragraph, index is updated but the element and char indexes
        // stay 0.
        if (chars.length < charI + 1) {
            return;
        }
        int length = chars.length;
        byte[] breaks = new byte[length];
        LineBreaker lineBreaker = new LineBreaker("zh");
        lineBreaker.setLineBreaks(chars, 0, chars.length, breaks);
        charIndex = 0;
        elementIndex = 0;
        int cur = 0;
        elementIndex++;
        // Turn runs of break values above 1 into element lengths, counted from the end
        for (int i = length - 2; i >= 0; i--) {
            // Each run entry becomes one more than the next entry, so a run's first entry lets the
            // walk below skip the whole run.
            if (breaks[i] > 1 && breaks[i + 1] > 1) {
                breaks[i] = (byte) (breaks[i + 1] + 1);
            }
        }
        // Walk element by element until the one containing the character offset
        while (cur < length && breaks[cur] != 0) {
            // Example: breaks[0] is 4 and charI is 5, so endIndex 3 is below 5, and cur moves to 4
            // with elementIndex 2. If breaks[4] is 3, endIndex 6 gives charIndex 1.
            int endIndex = cur + breaks[cur] - 1;
            if (endIndex < charI) {
                cur += breaks[cur];
                elementIndex++;
            } else if (endIndex == charI) {
                charIndex = breaks[cur] - 1;
                break;
            } else {
                charIndex = charI - cur;
                break;
            }
        }
    }
}
