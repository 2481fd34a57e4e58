/*
 * Checks through UMShareAPI whether a platform's app is installed, and can toast a hint asking the
 * user to install it. checkInstalled shows the hint only when the app is missing and showHint is
 * true; isInstalled never shows it.
 */
package cn.com.jalvimex.biz.core.login;

import cn.com.jalvimex.biz.core.R;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.ToastUtils;

public class ShareUtils {
    private static void showInstallHint(SHARE_MEDIA SHARE_MEDIA) {
        // QZONE and WEIXIN_CIRCLE share the hints of QQ and WEIXIN; any other media shows nothing.
        switch (SHARE_MEDIA) {
            case QQ:
            case QZONE:
                ToastUtils.show(AppEnvironment.getTopActivity(), AppEnvironment.getString(R.string.please_install_qq));
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
                ToastUtils.show(AppEnvironment.getTopActivity(), AppEnvironment.getString(R.string.please_install_wechat));
                break;
            case SINA:
                ToastUtils.show(AppEnvironment.getTopActivity(), AppEnvironment.getString(R.string.please_install_weibo));
                break;
            case DINGTALK:
                ToastUtils.show(AppEnvironment.getTopActivity(), AppEnvironment.getString(R.string.please_install_dingding));
                break;
        }
    }

    public static boolean isInstalled(SHARE_MEDIA Form) {
        return checkInstalled(Form, false);
    }

    public static boolean checkInstalled(SHARE_MEDIA Form, boolean showHint) {
        // Uses the application context for the API instance and the top activity for the check.
        boolean installed = UMShareAPI.get(AppEnvironment.getAppContext()).isInstall(AppEnvironment.getTopActivity(), Form);
        if (!installed && showHint) {
            showInstallHint(Form);
        }
        return installed;
    }
}
