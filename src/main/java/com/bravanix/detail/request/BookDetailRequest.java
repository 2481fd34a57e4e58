/*
 * GET request for a book's detail, keyed by product_id and reported to the given callback.
 */
package com.bravanix.detail.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.detail.bean.BookDetailResponse;

public class BookDetailRequest extends GetLoadApi<BookDetailResponse> {
    public BookDetailRequest(ApiCallback<BookDetailResponse> callback) {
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
        return "/api/book/detail";
    }
}
