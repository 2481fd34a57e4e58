/*
 * Builds the add_read_log call on PostFormApi, sending product, chapter and position along with an
 * MD5 token computed over those values and a salt.
 */
package com.bravanix.book.api;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.color.Md5Util;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * 阅读进度请求
 */
public class AddReadLogRequest extends PostFormApi {

    public AddReadLogRequest(ApiCallback callback) {
        super(callback);
    }

    /**
     * Turns null into empty text, so neither the parameters nor the hashed string contain the word
     * null.
     */
    private String stringOf(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    @Override
    public void onSetupParams(Object... args) {
        String product_id = stringOf(args[0]);
        String chapter_id = stringOf(args[1]);
        String position = stringOf(args[2]);
        String secret = "YOUR_TOKEN_SALT";

        put("product_id", product_id);
        put("chapter_id", chapter_id);
        put("position", position);
        // Each %%%% in the format yields %%, so the hashed text is the values joined by %%; for
        // product 12, chapter 3 and position 40 that is 12%%3%%40%% followed by the salt.
        put("token", Md5Util.md5(String.format("%s%%%%%s%%%%%s%%%%%s", product_id, chapter_id, position, secret)));
    }

    @Override
    public String getApi() {
        return "/api/book/add_read_log";
    }
}
