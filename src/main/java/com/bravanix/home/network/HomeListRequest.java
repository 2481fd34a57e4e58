/*
 * Requests the home list page. Start comes from the first argument when given, while tab is put as
 * 1 on every call, even with no arguments.
 */
package com.bravanix.home.network;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.widget.bean.HomeData;

public class HomeListRequest extends GetLoadApi<HomeData> {

    public HomeListRequest(ApiCallback<HomeData> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0 && args[0] != null)
            put("start", args[0]);
        put("tab", 1);
    }

    @Override
    public String getApi() {
        return "/api/home/list";
    }

}
