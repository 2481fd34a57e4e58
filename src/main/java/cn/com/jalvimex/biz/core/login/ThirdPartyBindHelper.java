/*
 * Starts binding a third-party account to the signed-in user and holds the state BindAuthListener
 * and its callbacks read: the activity, UMShareAPI, the listener and the caller's BindCallback. It
 * works like ShareLoginHelper: the loading dialog shows, then platform info is requested if the
 * app is installed, or the dialog is dismissed after an install hint.
 */
package cn.com.jalvimex.biz.core.login;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cn.com.jalvimex.biz.core.color.LoadingDialogManager;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selrovel.core.utils.AppEnvironment;

/**
 * 描述:第三方绑定管理
 */
public final class ThirdPartyBindHelper {

    UMShareAPI shareApi = null;
    UMAuthListener authListener;
    Activity activity;
    /**
     * May be null; the bind result is then not reported.
     */
    BindCallback callback;

    public ThirdPartyBindHelper(@NonNull Activity activity, SHARE_MEDIA Form, BindCallback callback) {
        authListener = new BindAuthListener(this);
        this.activity = activity;
        this.callback = callback;
        shareApi = UMShareAPI.get(activity);
        LoadingDialogManager.getInstance().showWithMessage("正在绑定");

        if (ShareUtils.checkInstalled(Form, true)) {
            shareApi.getPlatformInfo(activity, Form, authListener);
        } else {
            LoadingDialogManager.getInstance().dismiss();
        }
    }

    public static String getString(@StringRes int resId) {
        return AppEnvironment.getContext().getString(resId);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        shareApi.onActivityResult(requestCode, resultCode, data);
    }
}
