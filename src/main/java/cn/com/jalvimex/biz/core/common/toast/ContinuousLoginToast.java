/*
 * Formats the login streak day count and score into one message, e.g. days 3 and score 5 give
 * "连续登录第3天 +5分", and shows it as a toast.
 */
package cn.com.jalvimex.biz.core.common.toast;

import android.content.Context;

public class ContinuousLoginToast {

    public static void showContinuousLoginToast(Context context, int days, int score) {
        StringBuffer sb = new StringBuffer();
        sb.append("连续登录第"+days+"天").append(" ").append("+"+score+"分");

        ToastUtils.show(context, sb.toString(), 0);
    }

}
