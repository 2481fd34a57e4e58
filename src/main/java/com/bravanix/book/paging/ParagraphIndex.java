/*
 * Addresses a paragraph by chapter id and paragraph number, and uses the chapter's sort number to
 * order positions in different chapters. START and END have a null chapter id and sort numbers of
 * -1 and Integer.MAX_VALUE, so they sort before and after positions in chapters whose sort numbers
 * lie between those values.
 */
package com.bravanix.book.paging;

import android.text.TextUtils;

public class ParagraphIndex implements Comparable<ParagraphIndex> {
    public static final ParagraphIndex START = new ParagraphIndex(null, -1, -1);
    public static final ParagraphIndex END = new ParagraphIndex(null, Integer.MAX_VALUE, Integer.MAX_VALUE);
    public final String chapterId;
    public final int paragraph;
    public final int sortNumber;

    public ParagraphIndex(String chapterId, int paragraph, int sortNumber) {
        this.chapterId = chapterId;
        this.paragraph = paragraph;
        this.sortNumber = sortNumber;
    }

    /**
     * Within one chapter the paragraph numbers decide the order; across chapters only the sort
     * numbers do, and paragraph numbers are ignored.
     */
    @Override
    public int compareTo(ParagraphIndex other) {
        /**
         * 同一章节
         */
        if (TextUtils.equals(chapterId, other.chapterId)) {
            if (paragraph < other.paragraph) {
                return -1;
            } else if (paragraph > other.paragraph) {
                return 1;
            } else {
                return 0;
            }
        } else {
            if (sortNumber < other.sortNumber) {
                return -1;
            } else if (sortNumber > other.sortNumber) {
                return 1;
            } else {
                return 0;
            }
        }


    }

    /**
     * Equality uses only the chapter id and the paragraph number; sortNumber is ignored, which
     * keeps it consistent with hashCode.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj != null && ParagraphIndex.class == obj.getClass()) {
            ParagraphIndex another = (ParagraphIndex) obj;
            if (paragraph != another.paragraph) {
                return false;
            }
            return this.chapterId != null ? this.chapterId.equals(another.chapterId) : another.chapterId == null;
        }

        return false;
    }

    @Override
    public int hashCode() {

        // Uses the same fields as equals: the paragraph times 31 plus the chapter id's hash, with
        // 0 for a null id.
        int r = this.paragraph * 31;
        r = r + (this.chapterId != null ? this.chapterId.hashCode() : 0);
        return r;
    }


    @Override
    public String toString() {
        return "ParagraphIndex{" +
                "chapterId='" + chapterId + '\'' +
                ", index=" + paragraph +
                ", sortNumber=" + sortNumber +
                '}';
    }
}
