/*
 * Loads the current account's detail from ACCOUNT_DETAIL into an AccountDetailResponse for the
 * callback, without sending any parameters.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.AccountDetailResponse;
import com.bravanix.me.network.api.APIManager;

public class AccountDetailTask extends GetLoadApi<AccountDetailResponse> {

    public AccountDetailTask(ApiCallback<AccountDetailResponse> apiCallback) {
        super(apiCallback);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.ACCOUNT_DETAIL;
    }

    /**
     * Takes no parameters; arguments are ignored.
     */
    @Override
    public void onSetupParams(Object... params) {

    }
}
