package cn.com.jalvimex.biz.core.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.AccessTokenBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * Trades an app session for a passport access token: exe(sessionId). The session is passed
 * explicitly because it need not be the saved one: a login whose account still lacks a phone
 * binds the phone under its new, not yet saved session.
 */
public class AccessTokenTask extends PostFormApi<AccessTokenBean> {

    public AccessTokenTask(ApiCallback<AccessTokenBean> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return ApiUrl.ApiPath.getAccessToken;
    }

    @Override
    public void onSetupParams(Object... args) {
        put("session_id", args[0]);
    }
}
