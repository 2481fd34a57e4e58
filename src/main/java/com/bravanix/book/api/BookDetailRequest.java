/*
 * Builds the book detail call on GetLoadApi, carrying the product id in the path's query string
 * instead of through onSetupParams, which adds nothing.
 */
package com.bravanix.book.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class BookDetailRequest extends GetLoadApi {

    private String productId;

    public <T> BookDetailRequest(String productId, ApiCallback<T> callback) {
        super(callback);
        this.productId = productId;
    }

    @Override
    public String getApi() {
        return "/api/book/detail?product_id=" + productId;
    }

    @Override
    public void onSetupParams(Object... args) {
    }
}
