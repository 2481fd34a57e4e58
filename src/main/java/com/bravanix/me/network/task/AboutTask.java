/*
 * Requests the about detail from the ABOUT endpoint and hands the result to the callback typed as
 * AboutResponse.DataBean.
 */
package com.bravanix.me.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.me.bean.AboutResponse;
import com.bravanix.me.network.api.APIManager;

public class AboutTask extends GetLoadApi<AboutResponse.DataBean> {

    public AboutTask(ApiCallback<AboutResponse.DataBean> apiCallback) {
        super(apiCallback);
    }

    /**
     * Sends no parameters, so any arguments passed in are ignored.
     */
    @Override
    public void onSetupParams(Object... params) {

    }

    @Override
    public String getApi() {
        return APIManager.endpoint.ABOUT;
    }
}
