/*
 * Reports whether the proposal switch feature is on by scanning the feature list of the
 * initialization resources cached in shared preferences.
 */
package zjol.com.cn.player.utils;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.model.ResourceBiz;

import com.selrovel.core.prefs.SharedPrefsManager;

public class FeatureSwitchChecker {
    public static boolean isProposalSwitchEnabled() {
        boolean enabled = false;

        ResourceBiz resourceBiz = (ResourceBiz) SharedPrefsManager.getInstance().getObject("initialization_resources");
        // No cached resources, or no feature list, counts as disabled.
        if(resourceBiz!=null&&resourceBiz.feature_list!=null) {

            for (int i = 0; i < resourceBiz.feature_list.size(); i++) {
                // The loop does not stop at the first match: if the name appears more than once,
                // any enabled entry makes the result true.
                if (TextUtils.equals("propsal_switch",resourceBiz.feature_list.get(i).name)) {
                    if (resourceBiz.feature_list.get(i).enabled) {
                        enabled = true;
                    }
                }
            }
        }

        return enabled;
    }
}
