/*
 * Calls the recommend list path with its own argument order: type, recommend_id, sort_number.
 * Nothing is fixed here, so no type is sent unless the caller passes one, and start is never put.
 */
package com.bravanix.home.network;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.home.bean.RecommendListData;

public class RecommendSortRequest extends GetLoadApi<RecommendListData> {

    public RecommendSortRequest(ApiCallback<RecommendListData> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null) {
            if (args.length > 0 && args[0] != null)
                put("type", args[0]);
            if (args.length > 1 && args[1] != null)
                put("recommend_id", args[1]);
            if (args.length > 2 && args[2] != null)
                put("sort_number", args[2]);
        }

    }

    @Override
    public String getApi() {
        return "/api/recommend/list";
    }

}
