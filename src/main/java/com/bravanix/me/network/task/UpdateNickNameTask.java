/*
 * Posts a new nickname to UPDATE_NICK_NAME and expects BaseData back.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.bravanix.me.network.api.APIManager;

public class UpdateNickNameTask extends PostFormApi<BaseData> {

    public UpdateNickNameTask(ApiCallback<BaseData> apiCallback) {
        super(apiCallback);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.UPDATE_NICK_NAME;
    }

    /**
     * Index 0 is required and sent as nick_name; no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onSetupParams(Object... params) {
        put("nick_name", params[0]);
    }

}
