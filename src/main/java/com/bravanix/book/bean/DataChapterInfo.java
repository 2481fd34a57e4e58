/*
 * Wraps one BookChapter in a field named chapter_info; the value is null until it is set.
 */
package com.bravanix.book.bean;

import java.io.Serializable;

public class DataChapterInfo implements Serializable {

    private BookChapter chapter_info;

    public BookChapter getChapter_info() {
        return chapter_info;
    }

    public void setChapter_info(BookChapter chapter_info) {
        this.chapter_info = chapter_info;
    }
}
