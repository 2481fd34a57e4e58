/*
 * Serializable holder for one BookBean in the field book, read and written through a getter and
 * setter.
 */
package com.bravanix.detail.bean;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import java.io.Serializable;

public class BookDetailResponse implements Serializable {

    private BookBean book;

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }
}
