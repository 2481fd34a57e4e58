/*
 * Final step of the bind chain: reports the outcome of bindPhoneNumberOld to the helper's
 * BindCallback and closes the loading dialog. The platform, uid and access token it reports are
 * read from the BindTokenCallback that created it. When the helper has no callback, neither method
 * notifies or dismisses anything.
 */
package cn.com.jalvimex.biz.core.login;

import app.passport.callback.SimpleCallback;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;

class BindResultCallback implements SimpleCallback {
    final BindTokenCallback tokenCallback;

    BindResultCallback(BindTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void onSuccess() {

        if (null != tokenCallback.listener.helper.callback) {
            tokenCallback.listener.helper.callback.onBindSuccess(tokenCallback.platform);
            LoadingDialogManager.getInstance().dismiss();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {

        if (null != tokenCallback.listener.helper.callback) {
            LoadingDialogManager.getInstance().dismiss();
            tokenCallback.listener.helper.callback.onBindFail(tokenCallback.platform, tokenCallback.uid
                    , tokenCallback.accessToken, errorCode, errorMsg);
        }
    }
}
