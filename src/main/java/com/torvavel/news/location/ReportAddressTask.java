/*
 * Form POST to /api/area/address_save carrying country, province and city. The callback is typed
 * Void.
 */
package com.torvavel.news.location;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import app.network.callback.ApiCallback;

/**
 * 描述:上报地理位置
 */
public class ReportAddressTask extends PostFormApi<Void> {
    public ReportAddressTask(ApiCallback<Void> onResultCallback) {
        super(onResultCallback);
    }

    @Override
    public void onSetupParams(Object... args) {
        // args must hold at least three values in country, province, city order; fewer values
        // throw ArrayIndexOutOfBoundsException.
        put("country",args[0]);
        put("province",args[1]);
        put("city",args[2]);
    }

    @Override
    public String getApi() {
        return "/api/area/address_save";
    }
}
