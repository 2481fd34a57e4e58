/*
 * Fetches a single feedback item's detail from FEEDBACK_CONTENT, identified by an id, into a
 * FeedbackContentResponse.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.FeedbackContentResponse;
import com.bravanix.me.network.api.APIManager;

public class FeedbackContentTask extends GetLoadApi<FeedbackContentResponse> {

    public FeedbackContentTask(ApiCallback<FeedbackContentResponse> apiCallback) {
        super(apiCallback);
    }

    /**
     * Index 0 is required and sent as id; calling with no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onSetupParams(Object... params) {
        put("id", params[0]);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.FEEDBACK_CONTENT;
    }
}
