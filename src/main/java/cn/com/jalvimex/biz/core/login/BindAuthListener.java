/*
 * Receives the platform-info result when binding a third-party account to the signed-in user. A
 * usable result is mapped to a numeric type and platform name, then an access token is requested
 * with the current session id, and BindTokenCallback carries the binding on. An error map restarts
 * authorization with the same listener, and errors or cancellation update the loading dialog with
 * a failure message.
 */
package cn.com.jalvimex.biz.core.login;

import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.network.task.AccessTokenTask;
import cn.com.jalvimex.biz.core.UserManager;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class BindAuthListener implements UMAuthListener {

    final ThirdPartyBindHelper helper;

    BindAuthListener(ThirdPartyBindHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA Form, int i, Map<String, String> map) {
        if (map == null) {
            return;
        }
        // An errcode entry means the info request failed, so doOauthVerify runs again;
        // helper.authListener is this listener, so that result comes back to onComplete.
        if (map.containsKey("errcode")) {
            helper.shareApi.doOauthVerify(helper.activity, Form, helper.authListener);
        } else {

            String uid = map.get("uid");
            String accessToken = map.get("accessToken");
            //获取分享平台
            int authType;
            String platformName;
            // WEIXIN and any media not listed fall through to type 1 and "wei_xin"; for example
            // SINA gives type 3 and "wei_bo".
            switch (Form) {
                case QQ:
                    //qq
                    platformName = "qq";
                    authType = 2;
                    break;
                case SINA:
                    //微博
                    platformName = "wei_bo";
                    authType = 3;
                    break;
                case WEIXIN:
                default:
                    //微信
                    platformName = "wei_xin";
                    authType = 1;
            }
            // The platform uid and accessToken ride along in the callback for the final bind call.
            new AccessTokenTask(new BindTokenCallback(this, uid, authType, accessToken, platformName))
                    .exe(UserManager.getInstance().getSessionId());
        }
    }

    @Override
    public void onError(SHARE_MEDIA SHARE_MEDIA, int i, Throwable throwable) {
        LoadingDialogManager.getInstance().setCancelableWithMessage(false, "绑定失败");

    }

    @Override
    public void onCancel(SHARE_MEDIA SHARE_MEDIA, int i) {
        LoadingDialogManager.getInstance().setCancelableWithMessage(false, "绑定失败");
    }
}
