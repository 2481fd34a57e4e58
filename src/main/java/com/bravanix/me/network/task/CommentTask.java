/*
 * Loads one page of the user's dynamic list from COMMENT_LIST, using start as the offset and a
 * fixed page size.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.CommentResponse;
import com.bravanix.me.network.api.APIManager;

public class CommentTask extends GetLoadApi<CommentResponse> {

    public CommentTask(ApiCallback<CommentResponse> apiCallback) {
        super(apiCallback);
    }

    /**
     * start is sent only when at least one argument is given, and size is set to 10 on every call,
     * so a call with no arguments still sends size=10.
     */
    @Override
    public void onSetupParams(Object... params) {
        if (params != null && params.length > 0) {
            put("start", params[0]);
        }
        put("size", 10);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.COMMENT_LIST;
    }
}
