package com.bravanix.book.reader;

import com.bravanix.book.bean.Bookmark;
import com.bravanix.book.paging.ParagraphIndex;

import java.util.List;

/**
 * The text the reader lays out, paragraph by paragraph. Only chapters the source holds can be
 * asked for; the has...Paragraph checks say whether a neighbour is there.
 */
public interface ReaderDataSource {

    int getMaxCharCount();

    /**
     * Chars before the end of that paragraph, counted from the book start.
     */
    int getCharOffset(ParagraphIndex index);

    int indexOfText(String text, int offset, int sortNumber, boolean isFirst);

    /**
     * Drops what the source holds for the reader; called when the reader lets it go.
     */
    void release();

    /**
     * The paragraph delta paragraphs away, across chapters. Call it only towards a paragraph the
     * has...Paragraph checks allow.
     */
    ParagraphIndex movePosition(ParagraphIndex index, int delta);

    ReaderPage getFirstPage();

    ReaderPage getLastPage();

    ReaderPage getNextPage(ReaderPage page);

    ReaderPage getPrevPage(ReaderPage page);

    int findParagraphByTextLength(int textLength);

    List<ReaderPage> getPageBlocks();

    boolean hasNextParagraph(ParagraphIndex index);

    boolean hasPrevParagraph(ParagraphIndex index);

    String getId();

    /**
     * Language code of the text, for finding line breaks.
     */
    String getLanguage();

    ParagraphIndex getFirstPosition();

    ChapterSource createChapterSource(ParagraphIndex index);

    /**
     * A bookmark between the two positions, or null.
     */
    Bookmark findBookmark(ReadPosition start, ReadPosition end);

    /**
     * How many items the source can show; navigation is offered only when there are some. A
     * source that does not count says 1.
     */
    default int getCount() {
        return 1;
    }
}
