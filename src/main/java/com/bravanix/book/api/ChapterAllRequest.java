/*
 * Builds the chapter_all call on GetLoadApi, with the product id from args[0] as its only
 * parameter.
 */
package com.bravanix.book.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class ChapterAllRequest extends GetLoadApi {

    public <T> ChapterAllRequest(ApiCallback<T> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        put("product_id", args[0]);
    }

    @Override
    public String getApi() {
        return "/api/book/chapter_all";
    }
}
