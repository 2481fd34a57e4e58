/*
 * Posts a push setting change to USER_UPDATE_PUSH_SETTING, with the response typed as a plain
 * String.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.bravanix.me.network.api.APIManager;

public class UserUpdateSettingTask extends PostFormApi<String> {

    public UserUpdateSettingTask(ApiCallback<String> apiCallback) {
        super(apiCallback);
    }

    /**
     * Only daily_hotspot is sent, taken from index 0, which is required.
     */
    @Override
    public void onSetupParams(Object... params) {
        put("daily_hotspot", params[0]);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.USER_UPDATE_PUSH_SETTING;
    }
}
