/*
 * Loads the account settings data from ACCOUNT_MANAGEMENT into an AccountDataResponse for the
 * callback.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.AccountDataResponse;
import com.bravanix.me.network.api.APIManager;

public class AccountManagementTask extends GetLoadApi<AccountDataResponse> {

    public AccountManagementTask(ApiCallback<AccountDataResponse> apiCallback) {
        super(apiCallback);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.ACCOUNT_MANAGEMENT;
    }

    /**
     * Takes no parameters, so the request carries only what the base class adds.
     */
    @Override
    public void onSetupParams(Object... params) {

    }
}
