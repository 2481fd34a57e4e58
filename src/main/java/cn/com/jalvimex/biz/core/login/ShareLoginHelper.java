/*
 * Starts a third-party login for one platform and holds the state the login listener and callbacks
 * share: the activity, the UMShareAPI instance, the platform user map, the chosen media, the
 * platform name and the binding bundle. Construction shows the loading dialog and, if the platform
 * app is installed, requests platform info with a ShareAuthListener; otherwise it shows an install
 * hint and closes the dialog.
 */
package cn.com.jalvimex.biz.core.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.model.SkipScoreInterface;
import cn.torvavel.news.analytics.Analytics;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selrovel.core.utils.AppEnvironment;

import java.util.Map;

/**
 * 描述:登录管理
 */
public final class ShareLoginHelper implements SkipScoreInterface {

    UMShareAPI shareApi = null;

    Activity activity;
    UMAuthListener authListener;

    String platformName;
    SHARE_MEDIA shareMedia;
    Map<String, String> userInfo;

    public static final int LOGIN_REQUEST_CODE = 1;
    Bundle bindBundle;

    public ShareLoginHelper(@NonNull Activity activity, SHARE_MEDIA Form) {
        // The listener is built before activity and shareApi are assigned; it only reads them
        // later, in its callbacks.
        authListener = new ShareAuthListener(this);
        this.activity = activity;
        shareApi = UMShareAPI.get(activity);
        LoadingDialogManager.getInstance().showWithMessage("正在登录");
        if (ShareUtils.checkInstalled(Form, true)) {
            shareApi.getPlatformInfo(activity, Form, authListener);
        } else {
            LoadingDialogManager.getInstance().dismiss();
        }
    }

    public static String getString(@StringRes int resId) {
        return AppEnvironment.getContext().getString(resId);
    }

    /**
     * The host activity should pass its activity results here so UMShareAPI receives the platform
     * authorization result.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上报登录统计
     *
     * @param media
     */
    final void reportLoginAnalytics(SHARE_MEDIA media) {
        // Media other than QQ, WEIXIN and SINA, including null, send no event.
        if (media == SHARE_MEDIA.QQ) {
            //上报qq点击登录事件统计
            Analytics.create(AppEnvironment.getContext(), "A0001", "登录注册页", false).setEventDetail("QQ").build().send();
        } else if (media == SHARE_MEDIA.WEIXIN) {
            //上报微信点击登录事件统计
            Analytics.create(AppEnvironment.getContext(), "A0001", "登录注册页", false).setEventDetail("微信").build().send();
        } else if (media == SHARE_MEDIA.SINA) {
            //上报微博点击登录事件统计
            Analytics.create(AppEnvironment.getContext(), "A0001", "登录注册页", false).setEventDetail("微博").build().send();
        }
    }
}
