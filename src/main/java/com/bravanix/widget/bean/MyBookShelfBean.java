/*
 * Holds one page of bookshelf books plus a has_more flag; the one-argument constructor sets only
 * the books, leaving has_more false until setHas_more is called.
 */
package com.bravanix.widget.bean;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import java.util.List;

public class MyBookShelfBean {
    private List<BookBean> books;
    private boolean has_more;

    public MyBookShelfBean() {
    }

    public MyBookShelfBean(List<BookBean> books) {
        this.books = books;
    }

    public List<BookBean> getBooks() {
        return books;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setBooks(List<BookBean> books) {
        this.books = books;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
