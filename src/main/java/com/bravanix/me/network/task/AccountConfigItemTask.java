/*
 * Fetches account configuration items from ACCOUNT_CONFIG_ITEM and passes two timestamps along,
 * with the result typed as UserCenterResponse.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.UserCenterResponse;
import com.bravanix.me.network.api.APIManager;

public class AccountConfigItemTask extends GetLoadApi<UserCenterResponse> {

    public AccountConfigItemTask(ApiCallback<UserCenterResponse> apiCallback) {
        super(apiCallback);
    }

    /**
     * At least two arguments are needed: index 0 becomes push_timestamp and index 1 becomes
     * notify_timestamp. Fewer throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onSetupParams(Object... params) {
        put("push_timestamp", params[0]);
        put("notify_timestamp", params[1]);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.ACCOUNT_CONFIG_ITEM;
    }
}
