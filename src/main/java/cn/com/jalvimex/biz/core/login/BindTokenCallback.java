/*
 * Receives the access token requested with the session id and, when it is non-null, calls
 * bindPhoneNumberOld with the platform uid, numeric type, platform access token and the new token,
 * handing the result to BindResultCallback.
 */
package cn.com.jalvimex.biz.core.login;

import app.client.ClientFacade;
import cn.com.jalvimex.biz.core.model.AccessTokenBean;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;

class BindTokenCallback extends EmptyLoadListener<AccessTokenBean> {

    final String uid;
    /**
     * Numeric platform type chosen by BindAuthListener: 1, 2 or 3.
     */
    final int type;
    final String accessToken;
    final String platform;
    final BindAuthListener listener;

    BindTokenCallback(BindAuthListener listener, String uid, int type, String accessToken, String platform) {
        this.listener = listener;
        this.uid = uid;
        this.type = type;
        this.accessToken = accessToken;
        this.platform = platform;
    }

    @Override
    public void onSuccess(AccessTokenBean tokenBean) {
        if (tokenBean != null) {
            ClientFacade.bindPhoneNumberOld(uid, type, accessToken,
                    tokenBean.getAccess_token(), new BindResultCallback(this));
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        // Only the superclass handling runs; nothing here touches the loading dialog.
        super.onError(message, errorCode);
        //获取分享凭证失败
    }
}
