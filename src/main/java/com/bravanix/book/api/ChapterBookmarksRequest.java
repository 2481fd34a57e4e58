/*
 * Builds the bookmark_of_chapter call on GetLoadApi, taking the product id and chapter id from the
 * first two arguments.
 */
package com.bravanix.book.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class ChapterBookmarksRequest extends GetLoadApi {

    public <T> ChapterBookmarksRequest(ApiCallback<T> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        put("product_id", args[0]);
        put("chapter_id", args[1]);
    }

    @Override
    public String getApi() {
        return "/api/book/bookmark_of_chapter";
    }
}
