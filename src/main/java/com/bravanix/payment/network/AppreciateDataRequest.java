/*
 * Builds the GET for one page of a set meal's products, on the same path as
 * EBookStoreCategoryRequest, with product_type picking the kind wanted.
 */
package com.bravanix.payment.network;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import app.network.callback.ApiCallback;

import com.bravanix.appreciate.bean.AppreciateDataResponse;

public class AppreciateDataRequest extends GetLoadApi<AppreciateDataResponse> {

    public AppreciateDataRequest(ApiCallback<AppreciateDataResponse> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/setmeal/product";
    }

    @Override
    public void onSetupParams(Object... objects) {
        if (objects != null && objects.length > 0) {
            put("id", objects[0]);//套餐 ID
            // A null token means the first page, so start is left out; the array must still hold
            // three items, as indexes 1 and 2 are read.
            if (objects[1] != null) {
                put("start", objects[1]);
            }
            put("product_type", objects[2]);
        }
    }
}
