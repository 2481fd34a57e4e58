/*
 * Requests /api/home/list, always sending tab 2. A start cursor is added only when a non-null
 * first argument is given.
 */
package com.bravanix.ebook.request;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.widget.bean.HomeData;

import app.network.callback.ApiCallback;

public class HomeDataRequest extends GetLoadApi<HomeData> {
    public HomeDataRequest(ApiCallback<HomeData> callback) {
        super(callback);
    }



    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0 && args[0] != null) {
            put("start", args[0]);
        }
        put("tab",2);
    }
    @Override
    public String getApi() {
        return "/api/home/list";
    }

}
