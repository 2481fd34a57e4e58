/*
 * Asks the recommend list path for type 1, with recommend_id and start from the first two
 * arguments. Type is put on every call, and either argument is skipped when missing or null.
 */
package com.bravanix.home.network;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.home.bean.RecommendListData;

public class RecommendListRequest extends GetLoadApi<RecommendListData> {

    public RecommendListRequest(ApiCallback<RecommendListData> callback) {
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
        put("type", 1);
    }

    @Override
    public String getApi() {
        return "/api/recommend/list";
    }

}
