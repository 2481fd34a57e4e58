/*
 * Entry listener for third-party login and the shared state of its callback chain. onComplete
 * stores the platform user map and media on the helper, picks a union id and numeric type, and
 * asks the passport client whether the account is registered. PhoneCheckCallback then either logs
 * in through thirdPartyLogin or opens mobile binding. AuthInfoCallback returns the auth code to
 * loginWithAuthInfo, which posts AuthLoginRequest handled by LoginResultCallback.
 */
package cn.com.jalvimex.biz.core.login;

import android.text.TextUtils;

import app.client.ClientFacade;
import app.passport.callback.AuthCallback;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ShareAuthListener implements UMAuthListener {

    final ShareLoginHelper helper;

    /**
     * Created once in the constructor and reused for every thirdPartyLogin call made by
     * PhoneCheckCallback.
     */
    AuthCallback bindCallback;

    ShareAuthListener(ShareLoginHelper helper) {
        this.helper = helper;
        bindCallback = new AuthInfoCallback(this);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA Form, int i, Map<String, String> map) {
        if (map == null) {
            return;
        }
        // An errcode key means the platform info failed, so authorization restarts;
        // helper.authListener is this same listener.
        if (map.containsKey("errcode")) {
            helper.shareApi.doOauthVerify(helper.activity, Form, helper.authListener);
        } else {
            helper.userInfo = map;
            helper.shareMedia = Form;
            // When unionid is missing or empty the platform uid replaces it, and that value goes
            // to checkRegisterStatus and into PhoneCheckCallback's uid.
            String unionId = map.get("unionid");
            String uid = map.get("uid");
            //微信检查是否有开放平台id
            if (TextUtils.isEmpty(unionId)) {
                unionId = uid;
            }
            String accessToken = map.get("accessToken");
            int authType;
            //获取分享平台信息用户登录
            switch (Form) {
                case QQ:
                    //qq
                    authType = 2;
                    break;
                case SINA:
                    //微博
                    authType = 3;
                    break;
                // WEIXIN and any unlisted media map to type 1; QQ is 2 and SINA is 3.
                case WEIXIN:
                default:
                    //微信
                    authType = 1;
            }
            checkAuthToken(authType, unionId, accessToken);
        }
    }

    private void checkAuthToken(int authType, String uid, String accessToken) {
        //判断第三方登录的手机号是否已经注册，如果有，认为已注册直接登录，没有则定向到绑定界面
        ClientFacade.checkRegisterStatus(String.valueOf(authType), uid, accessToken, new PhoneCheckCallback(this, uid, authType, accessToken));
    }

    @Override
    public void onError(SHARE_MEDIA SHARE_MEDIA, int i, Throwable throwable) {
        LoadingDialogManager.getInstance().setCancelableWithMessage(false, "登录失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA SHARE_MEDIA, int i) {
        LoadingDialogManager.getInstance().setCancelableWithMessage(false, "登录失败");
    }

    /**
     * 第三方登录
     *
     * @param data 第三方登录用户信息
     * @param code authCode
     */
    final void loginWithAuthInfo(Map<String, String> data, String code) {
        // A null map returns without any request, leaving the loading dialog as it was.
        if (data == null) {
            return;
        }
        String unionId = data.get("unionid");
        String uid = data.get("uid");
        if (TextUtils.isEmpty(unionId)) {
            unionId = uid;
        }
        //获取头像昵称
        String name = data.get("name");
        String iconUrl = data.get("iconurl");
        //提交登录信息
        if (helper.shareMedia == SHARE_MEDIA.WEIXIN) {
            //微信
            helper.platformName = "wei_xin";
        } else if (helper.shareMedia == SHARE_MEDIA.QQ) {
            //qq
            helper.platformName = "qq";
        } else if (helper.shareMedia == SHARE_MEDIA.SINA) {
            //微博
            helper.platformName = "wei_bo";
        }

        AuthLoginRequest request = new AuthLoginRequest(new LoginResultCallback(this));
        request.setTag(this);
        request.exe(unionId, uid, helper.platformName, code, name, iconUrl);
    }
}
