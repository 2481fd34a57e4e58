/*
 * Posts to LOG_OUT with no parameters, and the response is typed as ZBLoginBean, the same as
 * LogOffTask.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import com.bravanix.me.network.api.APIManager;

public class LogoutTask extends PostFormApi<ZBLoginBean> {

    public LogoutTask(ApiCallback<ZBLoginBean> apiCallback) {
        super(apiCallback);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.LOG_OUT;
    }

    /**
     * Takes no parameters, so arguments passed in are ignored.
     */
    @Override
    public void onSetupParams(Object... params) {

    }
}
