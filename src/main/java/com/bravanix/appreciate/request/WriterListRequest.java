/*
 * Sends a GET request to the writer list endpoint and hands the parsed AppreciateDataResponse to
 * the given callback.
 */
package com.bravanix.appreciate.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.appreciate.bean.AppreciateDataResponse;

public class WriterListRequest extends GetLoadApi<AppreciateDataResponse> {

    public WriterListRequest(ApiCallback<AppreciateDataResponse> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... params) {
        // Only the first param is used, sent as "start" when not null; the first-page request can
        // omit it.
        if (params != null && params.length > 0) {
            if (params[0] != null) {
                put("start", params[0]);
            }
        }
    }

    @Override
    public String getApi() {
        return "/api/article/writer_class_list";
    }
}
