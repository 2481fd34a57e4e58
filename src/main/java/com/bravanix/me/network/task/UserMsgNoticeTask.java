/*
 * Loads one page of dynamic notices from USER_DYNAMIC_NOTICE into a UserMsgNoticeResponse, with an
 * optional start offset.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.UserMsgNoticeResponse;
import com.bravanix.me.network.api.APIManager;

public class UserMsgNoticeTask extends GetLoadApi<UserMsgNoticeResponse> {

    public UserMsgNoticeTask(ApiCallback<UserMsgNoticeResponse> apiCallback) {
        super(apiCallback);
    }

    /**
     * Only index 0 is read and sent as start; any further arguments are ignored, and no page size
     * is sent.
     */
    @Override
    public void onSetupParams(Object... params) {
        if (params != null && params.length > 0) {
            put("start", params[0]);
        }
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.USER_DYNAMIC_NOTICE;
    }
}
