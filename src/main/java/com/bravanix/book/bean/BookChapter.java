/*
 * Models one chapter as it appears in a catalogue or a chapter response, and turns its raw content
 * into paragraphs for display. getParagraphs parses the content once through BookParser, adds a
 * title paragraph at the front and an empty closing paragraph at the end, then records the running
 * character total at the end of each paragraph. getParagraphEndLength reads those totals, so it
 * works only after getParagraphs has run. Equality and hashing rest on the chapter id.
 */
package com.bravanix.book.bean;

import android.text.TextUtils;

import com.bravanix.book.BookParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 书籍章节
 */

public class BookChapter implements Serializable {

    /** 章节id. */
    private String chapter_id;
    /** 章节标题. */
    private String chapter_name;
    /** 类型. */
    private int content_type;
    /**
     * 详情连接 .
     */
    private String link_url;
    /** 内容. */
    private String content;
    /** 章节排序. */
    private int sort_number;
    /** 该章节所在的书籍章总字数. */
    private int book_total_count;
    /** 该章节字数. */
    private int chapter_total_count;
    /** 前段总字数. */
    private int prev_all_total_count;
    /** 前面的章节. */
    private BookChapter prev_chapter;
    /** 后面的章节. */
    private BookChapter next_chapter;
    /** 是否免费. */
    private boolean free;
    /** 是否需要解锁. */
    private boolean lock;
    /** 是否客户端图集. */
    private boolean client_atlas;
    /**
     * 段落解析
     */
    private boolean mIsParagraphParsed;

    /**
     * 段落内容
     */
    private List<BookParagraph> mParagraphs = new ArrayList<>();

    /**
     * Filled by getParagraphs; entry i holds the number of characters in paragraphs 0 through i,
     * the title included.
     */
    private int[] mParagraphEndLengths;

    /**
     * 是否有效
     *
     * @return true  ：有效
     */
    public boolean checkValid() {
        // A chapter counts as valid when its id is neither null nor empty; no other field is
        // checked.
        return !TextUtils.isEmpty(chapter_id);
    }


    /**
     * Two chapters with non-null ids match only when the ids are equal and both have the same
     * client_atlas flag; a null id matches any other chapter with a null id, whatever its flag.
     * hashCode uses only the id, so equal chapters still hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || !(o instanceof BookChapter)) return false;

        BookChapter that = (BookChapter) o;

        return chapter_id != null ? chapter_id.equals(that.chapter_id) && client_atlas == that.client_atlas : that.chapter_id == null;
    }

    @Override
    public int hashCode() {
        return chapter_id != null ? chapter_id.hashCode() : 0;
    }

    public String getTitle() {
        return getChapter_name();
    }

    /**
     * Throws NullPointerException if getParagraphs has not run yet, and
     * ArrayIndexOutOfBoundsException for an index outside the paragraph list.
     */
    public int getParagraphEndLength(int index) {
        return mParagraphEndLengths[index];
    }

    /**
     * The work is done only on the first call; the flag is set before parsing, so later calls
     * return the same list even if the content is changed afterwards.
     */
    public List<BookParagraph> getParagraphs() {
        if (!mIsParagraphParsed) {
            mIsParagraphParsed = true;
            if (content != null) {
                // With null content parsing is skipped and the empty list from the field
                // initialiser is kept.
                mParagraphs = new BookParser(content).getParagraphs();
            }
            // Covers a null result from the parser, so the insertions below always have a list to
            // work on.
            if (mParagraphs == null) {
                mParagraphs = new ArrayList<>();
            }
            // The title paragraph goes at index 0 with text kind 32; with no chapter name it has
            // no content and adds 0 characters.
            BookParagraph paragraph = new BookParagraph();
            paragraph.setTextKind((byte) 32);
            if (chapter_name != null) {
                paragraph.addContent(chapter_name.toCharArray(), 0, chapter_name.length());
            }
            mParagraphs.add(0, paragraph);
            // An empty paragraph with paragraph kind 5 closes the list, so even a chapter without
            // content has two paragraphs.
            paragraph = new BookParagraph();
            paragraph.setParagraphKind((byte) 5);
            mParagraphs.add(paragraph);

            // 每个段落结束时的累计字符数
            mParagraphEndLengths = new int[mParagraphs.size()];
            // Example: a title "Ch 1" of 4 chars, body paragraphs of 10 and 6 chars and the empty
            // closing paragraph give end lengths 4, 14, 20, 20.
            int paragraphIndex = -1;
            for (BookParagraph p : mParagraphs) {
                ++paragraphIndex;
                if (paragraphIndex == 0) {
                    mParagraphEndLengths[paragraphIndex] = p.getContent().length;
                } else {
                    mParagraphEndLengths[paragraphIndex] = mParagraphEndLengths[paragraphIndex - 1] + p.getContent().length;
                }
            }
        }
        return mParagraphs;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort_number() {
        return sort_number;
    }

    public void setSort_number(int sort_number) {
        this.sort_number = sort_number;
    }

    public int getBook_total_count() {
        return book_total_count;
    }

    public void setBook_total_count(int book_total_count) {
        this.book_total_count = book_total_count;
    }

    public int getChapter_total_count() {
        return chapter_total_count;
    }

    public void setChapter_total_count(int chapter_total_count) {
        this.chapter_total_count = chapter_total_count;
    }

    public int getPrev_all_total_count() {
        return prev_all_total_count;
    }

    public void setPrev_all_total_count(int prev_all_total_count) {
        this.prev_all_total_count = prev_all_total_count;
    }

    public BookChapter getPrev_chapter() {
        return prev_chapter;
    }

    public void setPrev_chapter(BookChapter prev_chapter) {
        this.prev_chapter = prev_chapter;
    }

    public BookChapter getNext_chapter() {
        return next_chapter;
    }

    public void setNext_chapter(BookChapter next_chapter) {
        this.next_chapter = next_chapter;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isClient_atlas() {
        return client_atlas;
    }

    public void setClient_atlas(boolean client_atlas) {
        this.client_atlas = client_atlas;
    }

    /**
     * Neighbour chapters are printed by id only, so printing does not descend into the linked
     * chapters and their own links.
     */
    @Override
    public String toString() {
        return "BookChapter{" +
                "mIsParagraphParsed=" + mIsParagraphParsed +
                ", mParagraphs=" + mParagraphs +
                ", mParagraphEndLengths=" + Arrays.toString(mParagraphEndLengths) +
                ", chapter_id='" + chapter_id + '\'' +
                ", chapter_name='" + chapter_name + '\'' +
                ", content_type=" + content_type +
                ", link_url='" + link_url + '\'' +
                ", content='" + content + '\'' +
                ", sort_number=" + sort_number +
                ", book_total_count=" + book_total_count +
                ", chapter_total_count=" + chapter_total_count +
                ", prev_all_total_count=" + prev_all_total_count +
                ", prev_chapter=" + (prev_chapter != null ? prev_chapter.chapter_id : null) +
                ", next_chapter=" + (next_chapter != null ? next_chapter.chapter_id : null) +
                ", free=" + free +
                ", lock=" + lock +
                '}';
    }
}
