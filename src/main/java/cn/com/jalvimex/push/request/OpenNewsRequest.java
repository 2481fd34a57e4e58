/*
 * Form POST that reports an opened push to the server; its callback receives no data.
 */
package cn.com.jalvimex.push.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * Reports that a push was opened: exe(pushId).
 */
public class OpenNewsRequest extends PostFormApi<Void> {

    public OpenNewsRequest(ApiCallback<Void> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/push_notify/open";
    }

    @Override
    public void onSetupParams(Object... args) {
        // The first exe argument becomes form field "id", so exe needs at least one argument.
        put("id", args[0]);
    }
}
