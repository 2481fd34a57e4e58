/*
 * Builds the chapter content call on GetLoadApi, signing the product and chapter ids with a
 * millisecond timestamp and an MD5 token.
 */
package com.bravanix.book.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.color.Md5Util;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

public class BookContentRequest extends GetLoadApi {


    public <T> BookContentRequest(ApiCallback<T> callback) {
        super(callback);
    }

    private String stringOf(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    @Override
    public void onSetupParams(Object... args) {

        // The raw arguments go into the parameters, while the token below hashes their stringOf
        // forms, where null becomes empty text.
        put("product_id", args[0]);
        put("chapter_id", args[1]);

        String product_id = stringOf(args[0]);
        String chapter_id = stringOf(args[1]);

        String secret = "YOUR_TOKEN_SALT";
        // The timestamp is read once, so the timestamp parameter and the hashed value match; the
        // token hashes product, chapter, timestamp and salt joined by %%.
        long timestamp = System.currentTimeMillis();

        put("timestamp", timestamp);
        put("token", Md5Util.md5(String.format("%s%%%%%s%%%%%d%%%%%s", product_id, chapter_id, timestamp, secret)));
    }

    @Override
    public String getApi() {
        return "/api/book/content";
    }
}
