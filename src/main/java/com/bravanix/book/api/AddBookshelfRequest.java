/*
 * Builds the add-to-bookshelf call on PostFormApi for a product id that is fixed when the request
 * is constructed.
 */
package com.bravanix.book.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

public class AddBookshelfRequest extends PostFormApi {

    private String productId;


    public <T> AddBookshelfRequest(String productId, ApiCallback<T> callback) {
        super(callback);
        this.productId = productId;
    }

    /**
     * The product id comes from the field, so any arguments passed in here are ignored.
     */
    @Override
    public void onSetupParams(Object... args) {
        put("product_id", productId);
    }

    @Override
    public String getApi() {
        return "/api/book_shelf/add_book?";
    }
}
