/*
 * Fetches the buy ways offered for one product, sending the first argument as product_id; with no
 * arguments the request carries no parameters.
 */
package com.bravanix.payment.network;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import app.network.callback.ApiCallback;

import com.bravanix.payment.bean.PayListResponse;

public class PayListRequest extends GetLoadApi<PayListResponse> {

    public PayListRequest(ApiCallback<PayListResponse> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/pay/buy_way";
    }

    @Override
    public void onSetupParams(Object... objects) {
        if (objects != null && objects.length > 0) {
            put("product_id", objects[0]);
        }
    }
}
