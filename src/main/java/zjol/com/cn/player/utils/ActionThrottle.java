/*
 * Shows a toast at most once per 1900 ms. The last-shown time is static, so every caller in the
 * process shares this window.
 */
package zjol.com.cn.player.utils;

import android.content.Context;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;

public class ActionThrottle {

    private static long lastActionTime;

    // 1900毫秒内只提示一次
    public static void launch(Context context,String message){
        if (System.currentTimeMillis()-lastActionTime<1900) return;
        ToastUtils.show(context,message);
        lastActionTime = System.currentTimeMillis();
    }
}
