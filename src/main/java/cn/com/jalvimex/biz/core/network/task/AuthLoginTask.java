package cn.com.jalvimex.biz.core.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * Trades a passport auth code for an app login, like login.AuthLoginRequest:
 * exe(unionId, uid, authType, code[, nickName, portraitUrl]). Phone logins pass the number as both
 * ids and "phone_number" as the type; nick name and portrait are sent only when given, as after
 * a third-party sign-up.
 */
public class AuthLoginTask extends PostFormApi<ZBLoginBean> {

    public AuthLoginTask(ApiCallback<ZBLoginBean> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return ApiUrl.ApiPath.authLogin;
    }

    @Override
    public void onSetupParams(Object... args) {
        put("union_id", args[0]);
        put("auth_uid", args[1]);
        put("auth_type", args[2]);
        put("code", args[3]);
        if (args.length > 4) {
            put("nick_name", args[4]);
        }
        if (args.length > 5) {
            put("portrait_url", args[5]);
        }
    }
}
