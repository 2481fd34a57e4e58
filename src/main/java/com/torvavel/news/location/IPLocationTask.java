/*
 * GET request to /api/area/location, typed as DataLocation for the supplied ApiCallback. It adds
 * no parameters because onSetupParams is empty.
 */
package com.torvavel.news.location;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import app.network.callback.ApiCallback;

/**
 * 拉取服务端返回IP地址
 */
public class IPLocationTask extends GetLoadApi<DataLocation> {
    public IPLocationTask(ApiCallback<DataLocation> OnResultCallback) {
        super(OnResultCallback);
    }

    @Override
    public String getApi() {
        return "/api/area/location";
    }

    @Override
    public void onSetupParams(Object... args) {
    }
}
