/*
 * Reads the user's push switch settings from USER_PUSH_SETTING into a UserPushSettingResponse;
 * UserUpdateSettingTask changes them.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.UserPushSettingResponse;
import com.bravanix.me.network.api.APIManager;

public class UserPushSettingTask extends GetLoadApi<UserPushSettingResponse> {

    public UserPushSettingTask(ApiCallback<UserPushSettingResponse> apiCallback) {
        super(apiCallback);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.USER_PUSH_SETTING;
    }

    /**
     * Takes no parameters, so arguments passed in are ignored.
     */
    @Override
    public void onSetupParams(Object... params) {

    }
}
