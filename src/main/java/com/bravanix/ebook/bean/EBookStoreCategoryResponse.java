/*
 * Holds the category response: the category list, a has-more flag, and books under one of three
 * possible field names.
 */
package com.bravanix.ebook.bean;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import java.util.List;

public class EBookStoreCategoryResponse {
    public boolean has_more;
    public List<EBookStoreCategoryBean> types;

    private List<BookBean> books;
    private List<BookBean> book_list;
    private List<BookBean> product_list;

    /**
     * Returns the first non-null of books, book_list and product_list. An empty books list still
     * wins over a filled book_list.
     */
    public List<BookBean> getBooks() {
        List<BookBean> data = books;
        if (data == null) {
            data = book_list;
            if (data == null) {
                data = product_list;
            }
        }
        return data;
    }
}
