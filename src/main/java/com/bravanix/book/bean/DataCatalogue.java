/*
 * Wraps the chapter list in a field named chapter_list, the kind of list Book.setCatalogues
 * indexes by chapter id.
 */
package com.bravanix.book.bean;

import java.io.Serializable;
import java.util.List;

public class DataCatalogue implements Serializable {

    private List<BookChapter> chapter_list;

    public List<BookChapter> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<BookChapter> chapter_list) {
        this.chapter_list = chapter_list;
    }
}
