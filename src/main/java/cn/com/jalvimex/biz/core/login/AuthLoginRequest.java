/*
 * Posts the third-party login form to the account auth_login endpoint and hands the parsed
 * ZBLoginBean to the callback given at construction.
 */
package cn.com.jalvimex.biz.core.login;

import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * 描述:第3方登录账号和手机号验证
 */
public class AuthLoginRequest extends PostFormApi<ZBLoginBean> {
    public AuthLoginRequest(BaseLoadCallback<ZBLoginBean> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return "/api/account/auth_login";
    }

    @Override
    public void onSetupParams(Object... args) {
        put("union_id", args[0]);
        put("auth_uid", args[1]);
        // auth_type receives the platform name string, for example "qq", not the numeric type.
        put("auth_type", args[2]);
        put("code", args[3]);
        put("nick_name", args[4]);
        put("portrait_url", args[5]);
    }
}
