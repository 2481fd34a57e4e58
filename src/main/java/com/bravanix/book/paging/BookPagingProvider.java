/*
 * Adapts a Book to ReaderDataSource, so the reader walks the book as chapters of paragraphs
 * addressed by ParagraphIndex. Positions move across chapter boundaries through each chapter's
 * next and previous chapter links, and ParagraphIndex.START and END stand for the two ends of the
 * book. createChapterSource wraps one paragraph in a ChapterTextSource, whose iterator yields that
 * paragraph's characters twice under different type codes. Character counts come from paragraph
 * content lengths, and findBookmark uses them to match stored bookmark positions against the span
 * between two read positions.
 */
package com.bravanix.book.paging;

import android.text.TextUtils;
import android.util.Log;

import com.bravanix.book.bean.Book;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.BookParagraph;
import com.bravanix.book.bean.Bookmark;
import com.bravanix.book.reader.ReaderPage;
import com.bravanix.book.reader.ReaderDataSource;
import com.bravanix.book.reader.ChapterSource;
import com.bravanix.book.reader.TextFont;
import com.bravanix.book.reader.TextFormat;
import com.bravanix.book.reader.ReadPosition;
import com.bravanix.book.reader.TextDecoration;
import com.bravanix.book.reader.TextBorder;

import java.util.Collections;
import java.util.List;

public class BookPagingProvider implements ReaderDataSource {

    /**
     * Presents one paragraph as two entries that share the same characters and differ only in
     * getType; the font, format, decoration, border and text getters return null, and the flags,
     * spacing and indent getters return zero.
     */
    final class ParagraphCharIterator implements ChapterSource.CharIterator {
        /**
         * Type code of the current entry; it stays 0 until next() is first called.
         */
        private byte type;
        private int index = 0;
        private BookParagraph paragraph;

        public ParagraphCharIterator(BookParagraph paragraph) {
            this.paragraph = paragraph;
        }

        @Override
        public int getLength() {
            return paragraph.getContent().length;
        }

        @Override
        public byte getKind() {
            return paragraph.getTextKind();
        }

        @Override
        public char[] getChars() {
            return paragraph.getContent();
        }

        @Override
        public TextFont getFont() {
            return null;
        }

        @Override
        public byte getFlags() {
            return 0;
        }

        @Override
        public short getSpacing() {
            return 0;
        }

        @Override
        public int getIndent() {
            return 0;
        }

        @Override
        public byte getType() {
            return type;
        }

        @Override
        public TextFormat getFormat() {
            return null;
        }

        @Override
        public TextDecoration getDecoration() {
            return null;
        }

        @Override
        public TextBorder getBorder() {
            return null;
        }

        @Override
        public String getText() {
            return null;
        }

        /**
         * Yields two entries per paragraph: type 3 first, then type 1.
         */
        @Override
        public boolean next() {

            if (index < 2) {
                if (index == 0) {
                    type = 3;
                } else {
                    type = 1;
                }
                index++;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * Resolves a ParagraphIndex to its chapter title and paragraph once, at construction, using
     * the enclosing provider's book; an index past the end of the chapter's paragraph list makes
     * List.get throw.
     */
    final class ChapterTextSource implements ChapterSource {
        private String title;
        private BookParagraph paragraph;

        public ChapterTextSource(ParagraphIndex index) {
            BookChapter chapter = book.getChapter(index.chapterId);
            title = chapter.getTitle();
            paragraph = chapter.getParagraphs().get(index.paragraph);
        }

        @Override
        public byte getKind() {
            return paragraph.getParagraphKind();
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public ChapterSource.CharIterator iterator() {
            return new ParagraphCharIterator(paragraph);
        }
    }

    private Book book;

    public BookPagingProvider(Book book) {
        this.book = book;
    }

    @Override
    public int getMaxCharCount() {
        return 100000;
    }

    /**
     * START maps to 0 and END to the book's word number; any other index adds the chapter's
     * prev_all_total_count to the value getParagraphEndLength gives for the paragraph.
     */
    @Override
    public int getCharOffset(ParagraphIndex index) {
        if (index == ParagraphIndex.START) {
            return 0;
        } else if (index == ParagraphIndex.END) {
            return book.getWordNumber();
        } else {
            BookChapter chapter = book.getChapter(index.chapterId);
            return chapter.getPrev_all_total_count() + chapter.getParagraphEndLength(index.paragraph);
        }
    }

    @Override
    public int indexOfText(String text, int offset, int sortNumber, boolean isFirst) {
        return 0;
    }

    @Override
    public void release() {
    }

    /**
     * Moves by delta paragraphs, crossing into neighbouring chapters as long as the target falls
     * outside the current one; a zero delta, START and END come back unchanged. Going forward, the
     * overflow past the chapter's end becomes the new delta from paragraph 0 of the next chapter:
     * at paragraph 3 of a 5-paragraph chapter, delta 4 gives 3+4-5, which is paragraph 2 of the
     * next chapter. Going backward, the previous chapter's size is added: at paragraph 1 with
     * delta -3, a 5-paragraph previous chapter gives 1-3+5, which is paragraph 3.
     */
    @Override
    public ParagraphIndex movePosition(ParagraphIndex pIndex, int delta) {
        if (delta == 0 || pIndex == ParagraphIndex.START || pIndex == ParagraphIndex.END) {
            return pIndex;
        }

        BookChapter chapter = book.getChapter(pIndex.chapterId);
        int pIndexInternal = pIndex.paragraph;

        ParagraphIndex result = null;
        if (delta > 0) {
            while ((pIndexInternal + delta) > (chapter.getParagraphs().size() - 1)) {
                delta = pIndexInternal + delta - chapter.getParagraphs().size();
                // The null check comes after the lookup, so a missing next chapter ends the walk
                // at END; otherwise the loop checks the delta again against the new chapter's
                // size.
                chapter = book.getChapter(chapter.getNext_chapter().getChapter_id());
                pIndexInternal = 0;
                if (chapter == null) {
                    return ParagraphIndex.END;
                }
            }
            // The result carries the chapter's sort number, so compareTo can order it against
            // positions in other chapters.
            result = new ParagraphIndex(chapter.getChapter_id(), pIndexInternal + delta, chapter.getSort_number());
        } else {
            while ((pIndexInternal + delta) < 0) {
                chapter = book.getChapter(chapter.getPrev_chapter().getChapter_id());
                if (chapter == null) {
                    return ParagraphIndex.START;
                }
                delta = pIndexInternal + delta + chapter.getParagraphs().size();
                pIndexInternal = 0;
            }
            result = new ParagraphIndex(chapter.getChapter_id(), pIndexInternal + delta, chapter.getSort_number());
        }
        return result;
    }

    @Override
    public ReaderPage getFirstPage() {
        return null;
    }

    @Override
    public ReaderPage getLastPage() {
        return null;
    }

    @Override
    public ReaderPage getNextPage(ReaderPage page) {
        return null;
    }

    @Override
    public ReaderPage getPrevPage(ReaderPage page) {
        return null;
    }

    /**
     * Logs the requested length and returns 0, the smaller of 0 and 1, whatever the input.
     */
    @Override
    public int findParagraphByTextLength(int textLength) {
        Log.e("TAG", "findParagraphByTextLength: " + textLength);
        return Math.min(0, 1);
    }

    @Override
    public List<ReaderPage> getPageBlocks() {
        return Collections.emptyList();
    }

    /**
     * True unless the position is on the chapter's last paragraph and the book does not contain
     * the next chapter.
     */
    @Override
    public boolean hasNextParagraph(ParagraphIndex position) {

        BookChapter chapter = book.getChapter(position.chapterId);

        if ((position.paragraph < chapter.getParagraphs().size() - 1) || book.containsChapter(chapter.getNext_chapter())) {
            return true;
        }

        return false;
    }

    /**
     * True unless the position is on paragraph 0 and the book does not contain the previous
     * chapter.
     */
    @Override
    public boolean hasPrevParagraph(ParagraphIndex position) {

        BookChapter chapter = book.getChapter(position.chapterId);

        if (position.paragraph > 0 || book.containsChapter(chapter.getPrev_chapter())) {
            return true;
        }

        return false;
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getLanguage() {
        return "zh";
    }

    @Override
    public ParagraphIndex getFirstPosition() {
        BookChapter chapter = book.getMinChapter();
        return new ParagraphIndex(chapter.getChapter_id(), 0, chapter.getSort_number());
    }

    @Override
    public ChapterSource createChapterSource(ParagraphIndex position) {
        return new ChapterTextSource(position);
    }


    /**
     * 获取某段落前的总字数
     *
     * @param pos 读者位置
     * @return 字数
     */
    public int getCharCountBefore(ReadPosition pos) {

        // The chapter comes from the position's paragraph index, while the loop bound is the
        // cursor's paragraphIndex, and paragraphs of text kind 32 add nothing. With earlier
        // paragraph lengths of 10, 5 (kind 32) and 7, a cursor on paragraph 3 and a char index of
        // 4, the count is 10+7+4 = 21.
        List<BookParagraph> chapterParagraphs = book.getChapter(pos.getParagraphIndex().chapterId).getParagraphs();
        int count = 0;
        for (int i = 0; i < pos.getCursor().paragraph.paragraphIndex; i++) {
            if (chapterParagraphs.get(i).getTextKind() != 32) {
                count += chapterParagraphs.get(i).getContent().length;
            }
        }
        return count + pos.getCharIndex();
    }

    /**
     * Returns the first bookmark of e's chapter whose position lies in the inclusive range from
     * the count before b to one less than the count before e, or null when none matches or the
     * chapter has no bookmark list.
     */
    @Override
    public Bookmark findBookmark(ReadPosition b, ReadPosition e) {

        String currentChapterId = e.getCursor().paragraph.chapterId;
        List<Bookmark> bookmarkList = book.getChapterBookmarks(currentChapterId);

        if (bookmarkList != null) {

            // When b is in a different chapter, the range starts at offset 0 of e's chapter.
            int fromCharOffset = 0;
            int toCharOffset;

            if (TextUtils.equals(b.getCursor().paragraph.chapterId, currentChapterId)) {
                fromCharOffset = getCharCountBefore(b);
            }

            // Subtracting one leaves e's own character out, so a bookmark exactly at e is not
            // matched.
            toCharOffset = getCharCountBefore(e) - 1;

            for (Bookmark bookmark : bookmarkList) {
                if (fromCharOffset <= bookmark.getPosition() && bookmark.getPosition() <= toCharOffset) {
                    return bookmark;
                }
            }
        }
        return null;
    }

    public Book getBook() {
        return book;
    }
}
