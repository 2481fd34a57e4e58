/*
 * Builds the bookmark list call on GetLoadApi, requesting bookmarks one page at a time.
 */
package com.bravanix.book.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class BookmarkListRequest extends GetLoadApi {

    public <T> BookmarkListRequest(ApiCallback<T> callback) {
        super(callback);
    }

    /**
     * args[0] is the product id, an optional args[1] becomes start, and the page size is fixed at
     * 20.
     */
    @Override
    public void onSetupParams(Object... args) {
        put("product_id", args[0]);
        if (args.length > 1) {
            put("start", args[1]);
        }
        put("size", 20);
    }

    @Override
    public String getApi() {
        return "/api/book/bookmark";
    }


}
