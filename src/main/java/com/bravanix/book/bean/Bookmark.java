/*
 * Stores one bookmark: the book and chapter it belongs to, its position inside the chapter, a sort
 * field and display text. Identity covers only product id, chapter id and position, so two marks
 * at the same spot are equal even when their titles, excerpts or sort fields differ. Book relies
 * on this equality when removing marks from its per-chapter lists.
 */
package com.bravanix.book.bean;

import java.io.Serializable;

/**
 * 书签
 */

public class Bookmark implements Serializable {

    /** 书籍id. */
    private String product_id;
    /** 章节id. */
    private String chapter_id;
    /** 书签当前本章节的位置. */
    private int position;
    /** 排序字段. */
    private String sort_number;
    /** 书籍名称. */
    private String book_title;
    /** 章节名称. */
    private String chapter_name;
    /** 书签摘取内容. */
    private String content;

    /**
     * An exact class match is required, so a subclass instance never equals a Bookmark; a null id
     * matches only another null id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || Bookmark.class != o.getClass()) return false;

        Bookmark bookmark = (Bookmark) o;

        if (position != bookmark.position) return false;

        if (product_id != null ? !product_id.equals(bookmark.product_id) : bookmark.product_id != null)
            return false;

        return chapter_id != null ? chapter_id.equals(bookmark.chapter_id) : bookmark.chapter_id == null;
    }

    /**
     * Combines the same three fields as equals with a multiplier of 31, a null string adding 0:
     * both ids null and position 7 give 7.
     */
    @Override
    public int hashCode() {
        int result = product_id != null ? product_id.hashCode() : 0;
        result = 31 * result + (chapter_id != null ? chapter_id.hashCode() : 0);
        result = 31 * result + position;
        return result;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The sort field is a String, so ordering by it is textual unless it is parsed.
     */
    public String getSort_number() {
        return sort_number;
    }

    public void setSort_number(String sort_number) {
        this.sort_number = sort_number;
    }

    public String getBook_title() {
        return book_title;
    }

    public void setBook_title(String book_title) {
        this.book_title = book_title;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
