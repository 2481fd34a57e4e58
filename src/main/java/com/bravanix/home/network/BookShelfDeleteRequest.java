/*
 * Sends product_id, taken from the first argument, to the book shelf delete path through
 * PostFormApi. With no arguments, or a null first one, no parameter is put.
 */
package com.bravanix.home.network;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.bravanix.widget.bean.MyBookShelfBean;

public class BookShelfDeleteRequest extends PostFormApi<MyBookShelfBean> {

    public BookShelfDeleteRequest(ApiCallback<MyBookShelfBean> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0 && args[0] != null)
            put("product_id", args[0]);
    }

    @Override
    public String getApi() {
        return "/api/book_shelf/delete";
    }

}
