/*
 * Form POST request for a book's bookshelf detail, with a Void response type, keyed by product_id.
 */
package com.bravanix.detail.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

public class BookShelfDetailRequest extends PostFormApi<Void> {
    public BookShelfDetailRequest(ApiCallback<Void> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... objects) {
        if (objects != null) {
            if (objects.length > 0 && objects[0] != null) {
                put("product_id", objects[0]);
            }
        }
    }

    @Override
    public String getApi() {
        return "/api/book_shelf/book_detail";
    }
}
