/*
 * Loads the feedback list page from FEEDBACK_LIST into a FeedbackResponse, using an optional start
 * offset.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.FeedbackResponse;
import com.bravanix.me.network.api.APIManager;

public class FeedbackTask extends GetLoadApi<FeedbackResponse> {

    public FeedbackTask(ApiCallback<FeedbackResponse> apiCallback) {
        super(apiCallback);
    }

    /**
     * start is added only when arguments exist. No size is sent, unlike CommentTask, so page
     * length is left to the server.
     */
    @Override
    public void onSetupParams(Object... params) {
        if (params != null && params.length > 0) {
            put("start", params[0]);
        }
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.FEEDBACK_LIST;
    }
}
