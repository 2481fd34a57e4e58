/*
 * Requests the hot-word list from /api/hot_word/list; onSetupParams adds nothing, so any arguments
 * to exe are not sent, and the callback receives a HotSearchResponse.
 */
package com.bravanix.search.request;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import app.network.callback.ApiCallback;

import com.bravanix.search.bean.HotSearchResponse;

/**
 * 热搜词
 */
public class HotWordRequest extends GetLoadApi<HotSearchResponse> {

    public HotWordRequest(ApiCallback<HotSearchResponse> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... params) {
    }

    @Override
    public String getApi() {
        return "/api/hot_word/list";
    }
}
