/*
 * Form POST request that adds a book to the bookshelf. It reports its result to a paged load
 * listener, and the response body is typed as Void.
 */
package com.bravanix.detail.request;

import com.selrovel.core.load.PagedLoadMoreListener;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * 加入书籍
 */
public class AddBookShelfRequest extends PostFormApi<Void> {
    public AddBookShelfRequest(PagedLoadMoreListener<Void> loadMoreListener) {
        super(loadMoreListener);
    }

    @Override
    public void onSetupParams(Object... params) {
        put("product_id",params[0]);
    }

    @Override
    public String getApi() {
        return "/api/book_shelf/add_book";
    }
}
