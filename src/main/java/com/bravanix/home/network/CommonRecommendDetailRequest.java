/*
 * Fetches channel detail as RecommendCommonDetailListData, mapping up to four positional arguments
 * to named parameters.
 */
package com.bravanix.home.network;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.home.bean.RecommendCommonDetailListData;

/**
 * 通用推荐详情
 */
public class CommonRecommendDetailRequest extends GetLoadApi<RecommendCommonDetailListData> {

    public CommonRecommendDetailRequest(ApiCallback<RecommendCommonDetailListData> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        // The order is fixed: recommend_id, category_id, second_category_id, start. A null holds
        // its slot without being sent, so ("7", null, null, 20) sends only recommend_id and start.
        if (args != null) {
            if (args.length > 0 && args[0] != null)
                put("recommend_id", args[0]);
            if (args.length > 1 && args[1] != null)
                put("category_id", args[1]);
            if (args.length > 2 && args[2] != null)
                put("second_category_id", args[2]);
            if (args.length > 3 && args[3] != null)
                put("start", args[3]);
        }
    }

    @Override
    public String getApi() {
        return "/api/channel/detail";
    }

}
