/*
 * Loads one page of the message center list from MESSAGE_CENTER_LIST into a
 * DataMessageCenterResponse, with an optional start offset.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.DataMessageCenterResponse;
import com.bravanix.me.network.api.APIManager;

public class UserMessageCenterTask extends GetLoadApi<DataMessageCenterResponse> {

    public UserMessageCenterTask(ApiCallback<DataMessageCenterResponse> apiCallback) {
        super(apiCallback);
    }

    /**
     * start is added only when at least one argument exists; with none, the request carries no
     * paging value from this task.
     */
    @Override
    public void onSetupParams(Object... params) {
        if (params != null && params.length > 0) {
            put("start", params[0]);
        }
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.MESSAGE_CENTER_LIST;
    }
}
