/*
 * Recommend list request taking recommend_id and start from the first two arguments, as the
 * sibling requests do. Type is put on every call, as the String "4", where the siblings put int
 * values.
 */
package com.bravanix.home.network;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.home.bean.RecommendListData;

public class RecommendStringTypeRequest extends GetLoadApi<RecommendListData> {

    public RecommendStringTypeRequest(ApiCallback<RecommendListData> callback) {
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
        // type 4: the videos of the recommendation (3 is news, as RecommendTypeThreeRequest sends).
        put("type", "4");
    }

    @Override
    public String getApi() {
        return "/api/recommend/list";
    }

}
