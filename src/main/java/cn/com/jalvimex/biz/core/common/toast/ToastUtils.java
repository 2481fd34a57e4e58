/*
 * Gives business code several toast method names that all end in the core ToastUtils. Calls
 * without a duration use its two-argument show, calls with a duration pass it through, and
 * showIconToast uses its icon toast.
 */
package cn.com.jalvimex.biz.core.common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Business-side toast names; all of them show through com.selrovel.core.utils.ToastUtils.
 */
public class ToastUtils {

    public static void show(Context context, CharSequence text) {
        com.selrovel.core.utils.ToastUtils.show(context, text);
    }

    /**
     * Toast.LENGTH_LONG (1) shows it long; any other value short.
     */
    public static void show(Context context, CharSequence text, int duration) {
        com.selrovel.core.utils.ToastUtils.show(context, text, duration);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }

    /**
     * Adds no styling of its own and shows exactly as show(context, text, duration).
     */
    public static void showStyled(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }

    /**
     * Has no separate error look and takes the same path as show(context, text).
     */
    public static void showErrorToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showShort(Context context, CharSequence text) {
        // Toast.LENGTH_SHORT is 0, so this always shows the short toast.
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Centred toast with the icon above the text.
     */
    public static void showIconToast(Context context, CharSequence text, int iconRes) {
        com.selrovel.core.utils.ToastUtils.showIconToast(context, text, iconRes);
    }
}
