/*
 * Handles the response of the auth_login request. A response whose account has a phone number
 * counts as a finished login: the session is saved, analytics and client registration run, the
 * score page opens on first login, a LOGIN_SUCCESS local broadcast goes out and the login activity
 * finishes. A response without a phone number instead sends the user to the mobile binding page,
 * with the response in the bind bundle. Every path, including errors, reports the login event for
 * the chosen platform through the helper.
 */
package cn.com.jalvimex.biz.core.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.color.LoadingDialogManager;
import cn.com.jalvimex.biz.core.color.LoginRedirectManager;
import cn.com.jalvimex.biz.core.color.ScoreNotifyHelper;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.ui.dialog.ZBBindDialog;
import cn.torvavel.news.analytics.Analytics;
import com.selrovel.core.prefs.SharedPrefsManager;

class LoginResultCallback extends BaseLoadCallback<ZBLoginBean> {
    final ShareAuthListener listener;

    LoginResultCallback(ShareAuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ZBLoginBean response) {
        if (response != null) {
            UserManager userManager = UserManager.getInstance();
            // An account with a non-empty phone number is treated as already bound; a null account
            // takes the binding branch.
            if (response.getAccount() != null && !TextUtils.isEmpty(response.getAccount().getPhone_number())) {
                //获取手机号码 就说明已经绑定手机号码
                userManager.saveLogin(response);
                LoadingDialogManager.getInstance().setCancelableWithMessage(true, "登录成功");
                //登录成功之后
                Analytics.signIn(response.getSession().getAccount_id());
                //上报统计
                listener.helper.reportLoginAnalytics(listener.helper.shareMedia);
                LoginRedirectManager.getInstance().setRetryOnLogin(true);
                SharedPrefsManager.getInstance()
                        .put("isPhone", false)
                        .apply();
                //注册版本数据统计服务
                UserManager.getInstance().registerClient(SharedPrefsManager.getNamedInstance("sp_user_info")
                        .getString("key_client_id", ""));
                // Runs after saveLogin and reads the account id and nick name back from
                // UserManager rather than from response.
                Analytics.bindUser(userManager.getAccountId(), userManager.getAccount().getNick_name());
                if (response.getAccount().isFirst_login()) {
                    Nav.forContext(listener.helper.activity)
                            .toPath("/user/center/score");
                }
                //刷新积分
                ScoreNotifyHelper.showLoginScoreNotify(response);
                LocalBroadcastManager.getInstance(listener.helper.activity)
                        .sendBroadcast(new Intent("cn.torvavel.login.action.LOGIN_SUCCESS"));
                // Finishing closes the activity that started ShareLoginHelper, after the broadcast
                // and any score-page navigation were started from it.
                listener.helper.activity.finish();
            } else {
                LoadingDialogManager.getInstance().dismiss();
                listener.helper.reportLoginAnalytics(listener.helper.shareMedia);
                //未绑定手机号
                if (listener.helper.bindBundle == null) {
                    // The bundle is created once and reused, so a later unbound response
                    // overwrites the same two keys.
                    listener.helper.bindBundle = new Bundle();
                }
                listener.helper.bindBundle.putSerializable("ZBAuthLoginBean", response);
                listener.helper.bindBundle.putString("LoginSessionId", response.getSession().getId());
                // The activity is not finished here, leaving the login screen under the binding
                // page.
                Nav.forContext(listener.helper.activity)
                        .setExtras(listener.helper.bindBundle)
                        .toPath("/login/bind/mobile");
            }
        } else {
            listener.helper.reportLoginAnalytics(listener.helper.shareMedia);
            //未操作返回null的情况
            LoadingDialogManager.getInstance().setCancelableWithMessage(false, "登录失败");
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        listener.helper.reportLoginAnalytics(listener.helper.shareMedia);
        // For error code 52004 the server message is shown in a centered dialog; every other code
        // shows it as a toast.
        if (errorCode == 52004) {
            //用户自行注销 弹窗
            LoadingDialogManager.getInstance().dismiss();
            ZBBindDialog dialog = new ZBBindDialog(listener.helper.activity);
            dialog.bind(new ZBBindDialog.BindDialogBuilder()
                    .setMessage(message)
                    .setGravity(Gravity.CENTER)
                    .setButtonText(ShareLoginHelper.getString(R.string.login_cancellation_ok)));
            dialog.show();
        } else {
            LoadingDialogManager.getInstance().dismiss();
            ToastUtils.show(listener.helper.activity, message);
        }
    }
}
