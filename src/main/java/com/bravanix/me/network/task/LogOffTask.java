/*
 * Posts to LOG_OFF_FOREVER with no parameters, and the response is typed as ZBLoginBean.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.bravanix.me.network.api.APIManager;

public class LogOffTask extends PostFormApi<ZBLoginBean> {

    public LogOffTask(ApiCallback<ZBLoginBean> apiCallback) {
        super(apiCallback);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.LOG_OFF_FOREVER;
    }

    /**
     * Takes no parameters; only the endpoint distinguishes this from LogoutTask.
     */
    @Override
    public void onSetupParams(Object... params) {

    }
}
