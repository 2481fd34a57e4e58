/*
 * Serializable record of one chapter: id, name, order, link, counts and the free, lock, atlas and
 * read flags, with no logic beyond accessors. Unlike BookBean, sort_number is an int here, so
 * ordering by it is numeric. The three count fields are independent ints; nothing derives one from
 * another or checks them against each other.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.io.Serializable;

public class ChapterBean implements Serializable{

    private String chapter_id;
    private int sort_number;
    private String chapter_name;
    private String url;
    private String book_title;
    /**
     * prev_all_total_count, chapter_total_count and book_total_count all start at 0 when not set.
     */
    private int prev_all_total_count;
    private int chapter_total_count;
    private int book_total_count;
    private int content_type;
    /**
     * free and lock are separate flags; neither setter changes the other, so a chapter can be
     * marked both.
     */
    private boolean free;
    private boolean lock;
    /**
     * 兼容图集陪读
     */
    private boolean client_atlas; //true 是图集陪读 false 普通章节陪读

    /**
     * 用于章节列表中是否已读
     */
    private boolean readed;

    public String getChapter_id() {
        return chapter_id;
    }

    public int getSort_number() {
        return sort_number;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getUrl() {
        return url;
    }

    public String getBook_title() {
        return book_title;
    }

    public int getPrev_all_total_count() {
        return prev_all_total_count;
    }

    public int getChapter_total_count() {
        return chapter_total_count;
    }

    public int getBook_total_count() {
        return book_total_count;
    }

    public int getContent_type() {
        return content_type;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isClient_atlas() {
        return client_atlas;
    }

    /**
     * readed starts false, so a freshly built chapter shows as unread until setReaded(true) is
     * called.
     */
    public boolean isReaded() {
        return readed;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    /**
     * Any int is accepted, including negatives and duplicates across chapters.
     */
    public void setSort_number(int sort_number) {
        this.sort_number = sort_number;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBook_title(String book_title) {
        this.book_title = book_title;
    }

    public void setPrev_all_total_count(int prev_all_total_count) {
        this.prev_all_total_count = prev_all_total_count;
    }

    public void setChapter_total_count(int chapter_total_count) {
        this.chapter_total_count = chapter_total_count;
    }

    public void setBook_total_count(int book_total_count) {
        this.book_total_count = book_total_count;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    /**
     * Only flips the atlas flag; content_type is left as it was.
     */
    public void setClient_atlas(boolean client_atlas) {
        this.client_atlas = client_atlas;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
