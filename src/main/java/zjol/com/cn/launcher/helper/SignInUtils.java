/*
 * Decides when the daily sign-in prompt applies, using values kept in SharedPrefsManager: a
 * per-account AccountSignStateBean, a stored last-seen day, and a cached initialization resource
 * whose feature list carries the on/off switch. Days are compared as yyyy-MM-dd strings built from
 * the device's default time zone, so a day changes at local midnight.
 */
package zjol.com.cn.launcher.helper;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.model.ResourceBiz;

import com.selrovel.core.prefs.SharedPrefsManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import zjol.com.cn.launcher.bean.AccountSignStateBean;

/**
 * 签到工具类
 */

public class SignInUtils {
    //已显示签到的日期
    public static final String KEY_LAST_DAY = "LAST_DAY";

    /**
     * Returns true when no state bean is stored for the account, false when the bean's saveDay is
     * not today, and otherwise the bean's hasShowSign flag.
     */
    public static boolean isSignedToday(String accountId) {
        Object object = SharedPrefsManager.getInstance().getObject(accountId);
        if (!(object instanceof AccountSignStateBean)) {
            return true;
        }
        AccountSignStateBean accountSignStateBean = (AccountSignStateBean) object;
        if (!TextUtils.equals(accountSignStateBean.saveDay, new SimpleDateFormat("yyyy-MM-dd").format(new Date())))
            return false;
        return accountSignStateBean.hasShowSign;
    }

    //日期变更返回false
    public static boolean checkAndUpdateDay() {
        try {
            String lastDay = SharedPrefsManager.getInstance().getString(KEY_LAST_DAY, "2222-02-22");
            String todayDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

            if (TextUtils.isEmpty(todayDay) || TextUtils.isEmpty(lastDay))
                return true;

            // The first call on a new day stores today and returns false; later calls that day
            // return true, as does any exception.
            if (!TextUtils.equals(lastDay, todayDay)) {
                SharedPrefsManager.getInstance().put(KEY_LAST_DAY, todayDay).apply();
                return false;
            }
            return true;
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * 功能是否开启
     */
    public static boolean isDaySignSwitchOn() {
        ResourceBiz resourceBiz = (ResourceBiz) SharedPrefsManager.getInstance().getObject("initialization_resources");
        boolean switchOn = false;
        if (resourceBiz != null && resourceBiz.feature_list != null) {
            // Every entry is scanned without breaking, so if the switch name appears more than
            // once the last entry's enabled value wins.
            for (ResourceBiz.FeatureListBean bean : resourceBiz.feature_list) {
                if (TextUtils.equals(bean.name, "day_sign_show_switch"))
                    switchOn = bean.enabled;
            }
        }
        return switchOn;
    }
}
