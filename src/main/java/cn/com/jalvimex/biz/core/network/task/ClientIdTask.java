/*
 * Posts the push client id as a form field to ApiUrl.ApiPath.clientId, adding the city only when a
 * second argument is given.
 */
package cn.com.jalvimex.biz.core.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * Registers the push client id with the account: exe(clientId[, city]).
 */
public class ClientIdTask extends PostFormApi<Void> {

    public ClientIdTask(ApiCallback<Void> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return ApiUrl.ApiPath.clientId;
    }

    @Override
    public void onSetupParams(Object... args) {
        put("client_id", args[0]);
        // A call with one argument sends no city field, while a call with no arguments throws on
        // args[0].
        if (args.length > 1) {
            put("city", args[1]);
        }
    }
}
