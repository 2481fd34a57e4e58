package com.bravanix.book.reader;

import com.bravanix.book.paging.ParagraphIndex;

/**
 * A place in the text: a paragraph, an element of it and a char in that element. Element 0 is the
 * paragraph start; the words count from 1. A boundary stands for "no page there".
 */
public final class ReadPosition implements Comparable<ReadPosition> {
    private final Cursor cursor;
    private final ReaderDataSource source;
    private final boolean boundary;

    ReadPosition(AbsPageManager.Paragraph paragraph, int elementIndex, int charIndex, ReaderDataSource source) {
        this(new Cursor(paragraph, elementIndex, charIndex), source, false);
    }

    private ReadPosition(Cursor cursor, ReaderDataSource source, boolean boundary) {
        this.cursor = cursor;
        this.source = source;
        this.boundary = boundary;
    }

    /**
     * A position before the first page (start true) or after the last one.
     */
    static ReadPosition boundary(boolean start) {
        AbsPageManager.Paragraph none = AbsPageManager.Paragraph.placeholder(start ? ParagraphIndex.START : ParagraphIndex.END);
        return new ReadPosition(new Cursor(none, 0, 0), null, true);
    }

    public Cursor getCursor() {
        return cursor;
    }

    public AbsPageManager.Paragraph getParagraph() {
        return cursor.paragraph;
    }

    public ParagraphIndex getParagraphIndex() {
        return cursor.paragraph.index;
    }

    /**
     * Offset of the position among the chars of its paragraph (not of its element).
     */
    public int getCharIndex() {
        return cursor.paragraph.charOffset(cursor.elementIndex, cursor.charIndex);
    }

    public boolean isBoundary() {
        return boundary;
    }

    /**
     * Where the position lies in the text the source holds now.
     */
    public Chapter getChapter() {
        if (boundary) {
            boolean start = cursor.paragraph.index == ParagraphIndex.START;
            return new Chapter(start, !start);
        }
        ParagraphIndex index = cursor.paragraph.index;
        boolean first = getCharIndex() == 0 && !source.hasPrevParagraph(index);
        boolean last = getCharIndex() >= cursor.paragraph.length() && !source.hasNextParagraph(index);
        return new Chapter(first, last);
    }

    /**
     * Paragraph order first (chapters by sort number), then the char offset.
     */
    @Override
    public int compareTo(ReadPosition other) {
        int order = cursor.paragraph.index.compareTo(other.cursor.paragraph.index);
        return order != 0 ? order : Integer.compare(getCharIndex(), other.getCharIndex());
    }

    /**
     * The paragraph, the element in it and the char in the element.
     */
    public static final class Cursor {
        public final AbsPageManager.Paragraph paragraph;
        public final int elementIndex;
        public final int charIndex;

        Cursor(AbsPageManager.Paragraph paragraph, int elementIndex, int charIndex) {
            this.paragraph = paragraph;
            this.elementIndex = elementIndex;
            this.charIndex = charIndex;
        }
    }

    /**
     * isFirst: no text before the position; isLast: no text after it.
     */
    public static final class Chapter {
        private final boolean first;
        private final boolean last;

        Chapter(boolean first, boolean last) {
            this.first = first;
            this.last = last;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isLast() {
            return last;
        }
    }
}
