/*
 * Requests the book shelf list through GetLoadApi. It puts start from the first argument when
 * present and non-null, and nothing otherwise.
 */
package com.bravanix.home.network;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.widget.bean.MyBookShelfBean;

public class BookShelfListRequest extends GetLoadApi<MyBookShelfBean> {

    public BookShelfListRequest(ApiCallback<MyBookShelfBean> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0 && args[0] != null)
            put("start", args[0]);
    }

    @Override
    public String getApi() {
        return "/api/book_shelf/list";
    }

}
