/*
 * Shows score notices either as navigation to an image page or as an icon toast, and decides which
 * notice a login result gets. showLoginScoreNotify acts only on popup notices and routes first
 * logins through showScoreNotify.
 */
package cn.com.jalvimex.biz.core.color;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.model.ScoreNotify;
import cn.com.jalvimex.biz.core.model.ZBLoginBean;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.common.toast.ContinuousLoginToast;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;

import com.selrovel.core.R;
import com.selrovel.core.utils.AppEnvironment;

public class ScoreNotifyHelper {
    // 统一处理积分相关消息弹窗
    public static void showScoreNotify(ScoreNotify scoreNotify) {
        if (scoreNotify == null) {
            return;
        }
        // 仅在需要弹窗时处理
        if (scoreNotify.isPopup()) {
            // An image URL takes priority: the app navigates to "/native/invitation/code" with the
            // show_dialog and image_url extras, and no toast is shown.
            String image = scoreNotify.getImage_url();
            if (!TextUtils.isEmpty(image)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_dialog", true);
                bundle.putString("image_url", image);
                Nav.forContext(AppEnvironment.getContext())
                        .setExtras(bundle)
                        .to("/native/invitation/code");
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(scoreNotify.getTask())) {
                stringBuffer.append(scoreNotify.getTask());
                stringBuffer.append("\n");
            }
            // Non-negative amounts get an explicit '+', and negatives keep their own minus sign.
            // Task "Sign in" with 5 gives "Sign in\n+5", 0 gives "+0" and -3 gives "-3".
            if (scoreNotify.getObtained() >= 0) {
                stringBuffer.append('+');
            }
            stringBuffer.append(scoreNotify.getObtained())
                    .append("");
            ToastUtils.showIconToast(AppEnvironment.getTopActivity(),
                    stringBuffer, R.mipmap.module_core_ic_toast_score_notify);
        }
    }

    public static void showLoginScoreNotify(ZBLoginBean result) {
        if (result != null
                && result.getScore_notify() != null
                && result.getScore_notify().isPopup()) {
            // A positive login-day count always takes the continuous-login toast, even on a first
            // login.
            if (result.getLogin_days() > 0) {
                ContinuousLoginToast.showContinuousLoginToast(
                        AppEnvironment.getTopActivity(),
                        result.getLogin_days(),
                        result.getScore_notify().getObtained());
            } else {
                // 仅处理首次登录情况
                if (result.getAccount().isFirst_login()) {
                    // With zero or fewer login days, only a first login shows a notice.
                    showScoreNotify(result.getScore_notify());
                }
            }
        }
    }

}
