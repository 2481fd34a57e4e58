/*
 * Handles the passport result of a third-party login: a successful AuthInfo passes its code, with
 * the platform user map stored earlier by ShareAuthListener, into loginWithAuthInfo, while a
 * failure updates the loading dialog with a failure message.
 */
package cn.com.jalvimex.biz.core.login;

import app.passport.callback.AuthCallback;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;

import com.selrovel.passport.Entity.AuthInfo;

class AuthInfoCallback implements AuthCallback {
    final ShareAuthListener listener;

    AuthInfoCallback(ShareAuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(AuthInfo authInfo) {
        if (authInfo != null) {
            listener.loginWithAuthInfo(listener.helper.userInfo, authInfo.getCode());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        //二次登录失败
        LoadingDialogManager.getInstance().setCancelableWithMessage(false, "登录失败");
    }
}
