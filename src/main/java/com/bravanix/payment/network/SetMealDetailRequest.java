/*
 * Fetches a set meal's detail with its first book and video pages, parsed into
 * GetSetMealDetailResponse.
 */
package com.bravanix.payment.network;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import app.network.callback.ApiCallback;

import com.bravanix.payment.bean.GetSetMealDetailResponse;

public class SetMealDetailRequest extends GetLoadApi<GetSetMealDetailResponse> {

    public SetMealDetailRequest(ApiCallback<GetSetMealDetailResponse> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/setmeal/detail";
    }

    @Override
    public void onSetupParams(Object... objects) {
        if (objects != null && objects.length > 0) {
            put("id", objects[0]);//套餐 ID
            // size is sent only when a second argument is given, unlike the product requests,
            // which read their indexes without checking length.
            if (objects.length > 1) {
                put("size", objects[1]);
            }
        }
    }
}
