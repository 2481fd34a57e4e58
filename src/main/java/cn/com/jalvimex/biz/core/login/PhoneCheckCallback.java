/*
 * Decides where a third-party login goes after the register-status check. If the account exists,
 * thirdPartyLogin runs with the listener's AuthInfoCallback, which ends in the auth_login request.
 * Otherwise the mobile binding page opens for a result with LOGIN_REQUEST_CODE, carrying the
 * platform type, uid, access token, name and avatar URL.
 */
package cn.com.jalvimex.biz.core.login;

import android.os.Bundle;

import app.client.ClientFacade;
import app.passport.callback.CheckPhoneResultCallback;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.selrovel.passport.Entity.CheckPhoneInfo;

class PhoneCheckCallback implements CheckPhoneResultCallback {
    /**
     * Holds the union id when the platform supplied one, since ShareAuthListener passes it in this
     * position.
     */
    final String uid;
    final int authType;
    final ShareAuthListener listener;
    final String accessToken;

    PhoneCheckCallback(ShareAuthListener listener, String uid, int authType, String accessToken) {
        this.listener = listener;
        this.uid = uid;
        this.authType = authType;
        this.accessToken = accessToken;
    }

    @Override
    public void onSuccess(CheckPhoneInfo checkPhoneInfo) {
        if (checkPhoneInfo.isExist()) {
            //使用第三方登录逻辑
            ClientFacade.thirdPartyLogin(uid, authType, accessToken, listener.bindCallback);
        } else {
            //绑定手机号流程
            Bundle arguments = new Bundle();
            arguments.putBoolean("auth_auto_login", true);
            arguments.putInt("auth_type", authType);
            arguments.putString("auth_uid", uid);
            arguments.putString("auth_access_token", accessToken);
            //获取头像昵称
            String name = "";
            String imageUrl = "";
            // userInfo is set in ShareAuthListener.onComplete before this check starts; when it is
            // null the name and icon stay empty strings, and a map without those keys yields null
            // values.
            if (listener.helper.userInfo != null) {
                name = listener.helper.userInfo.get("name");
                imageUrl = listener.helper.userInfo.get("iconurl");
            }
            arguments.putString("auth_name", name);
            arguments.putString("auth_icon", imageUrl);

            Nav.forContext(listener.helper.activity)
                    .setExtras(arguments)
                    .toPathForResult("/login/bind/mobile", ShareLoginHelper.LOGIN_REQUEST_CODE);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        //检查手机号失败
        LoadingDialogManager.getInstance().setCancelableWithMessage(false, "登录失败");
    }
}
