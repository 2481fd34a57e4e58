/*
 * Posts a new feedback entry to FEEDBACK_ADD, with a type, text content and optional image URLs,
 * and expects BaseData back.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.BaseData;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.bravanix.me.network.api.APIManager;

public class FeedbackAddTask extends PostFormApi<BaseData> {

    public FeedbackAddTask(ApiCallback<BaseData> apiCallback) {
        super(apiCallback);
    }

    /**
     * Exactly three positions are read, so at least three arguments are required. images_url is
     * added only when index 2 is non-null, so (type, content, null) sends two fields.
     */
    @Override
    public void onSetupParams(Object... params) {
        put("type", params[0]);
        put("content", params[1]);
        if (params[2] != null) {
            put("images_url", params[2]);
        }
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.FEEDBACK_ADD;
    }
}
