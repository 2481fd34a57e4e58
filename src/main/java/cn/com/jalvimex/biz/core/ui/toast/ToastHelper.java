/*
 * A static wrapper that passes the context and text unchanged, with no duration, queue or thread
 * handling of its own.
 */
package cn.com.jalvimex.biz.core.ui.toast;

import android.content.Context;

import com.selrovel.core.utils.ToastUtils;

/**
 * Short text toast; shows through com.selrovel.core.utils.ToastUtils.
 */
public class ToastHelper {

    public static void show(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }
}
