/*
 * Posts three exe arguments as form fields to the fixed path /api/service/collect, in the order
 * area id, service id, collect flag.
 */
package cn.com.jalvimex.biz.core.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ReturnBean;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * Collects or uncollects a service page for the account: exe(areaId, serviceId, collect).
 */
public class ServicesCollectTask extends PostFormApi<ReturnBean> {

    public ServicesCollectTask(ApiCallback<ReturnBean> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/service/collect";
    }

    @Override
    public void onSetupParams(Object... args) {
        // All three arguments are required, because fewer than three throws
        // ArrayIndexOutOfBoundsException while the params are put.
        put("area_id", args[0]);
        put("service_id", args[1]);
        put("collect", args[2]);
    }
}
