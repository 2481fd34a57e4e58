/*
 * Builds the remove_bookmark call on PostFormApi, sending product id, chapter id and position from
 * the first three arguments.
 */
package com.bravanix.book.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

public class RemoveBookmarkRequest extends PostFormApi {

    public <T> RemoveBookmarkRequest(ApiCallback<T> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        put("product_id", args[0]);
        put("chapter_id", args[1]);
        put("position", args[2]);
    }

    @Override
    public String getApi() {
        return "/api/book/remove_bookmark";
    }
}
