/*
 * Posts a phone number to IS_LOG_OFF to check its log-off state, and expects BaseData back.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.bravanix.me.network.api.APIManager;

public class IsLogOffTask extends PostFormApi<BaseData> {

    public IsLogOffTask(ApiCallback<BaseData> apiCallback) {
        super(apiCallback);
    }

    /**
     * Index 0 is required and sent as phone_number; no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onSetupParams(Object... params) {
        put("phone_number", params[0]);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.IS_LOG_OFF;
    }
}
