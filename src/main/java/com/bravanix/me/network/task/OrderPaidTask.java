/*
 * Loads one page of paid orders from PAID_LIST into an OrderResponse, with an optional start
 * offset.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.OrderResponse;
import com.bravanix.me.network.api.APIManager;

public class OrderPaidTask extends GetLoadApi<OrderResponse> {

    public OrderPaidTask(ApiCallback<OrderResponse> apiCallback) {
        super(apiCallback);
    }

    /**
     * start is sent only when an argument is given, and no size is sent; OrderUnpaidTask builds
     * the same parameters.
     */
    @Override
    public void onSetupParams(Object... params) {
        if (params != null && params.length > 0) {
            put("start", params[0]);
        }
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.PAID_LIST;
    }
}
