/*
 * Wraps a single BookDetail in a field named book; the getter returns null until it is set.
 */
package com.bravanix.book.bean;

import java.io.Serializable;

public class DataBookDetail implements Serializable {
    private BookDetail book;

    public BookDetail getBook() {
        return book;
    }

    public void setBook(BookDetail book) {
        this.book = book;
    }
}
