/*
 * Same path and argument order as RecommendListRequest, recommend_id then start, but type is fixed
 * at 2. Missing or null arguments are left out.
 */
package com.bravanix.home.network;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.home.bean.RecommendListData;

public class RecommendNewsRequest extends GetLoadApi<RecommendListData> {

    public RecommendNewsRequest(ApiCallback<RecommendListData> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null) {
            if (args.length > 0 && args[0] != null)
                put("recommend_id", args[0]);
            if (args.length > 1 && args[1] != null)
                put("start", args[1]);
        }
        put("type", 2);
    }

    @Override
    public String getApi() {
        return "/api/recommend/list";
    }

}
