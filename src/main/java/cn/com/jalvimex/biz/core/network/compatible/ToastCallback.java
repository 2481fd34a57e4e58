/*
 * Shows a non-empty error message as a toast using AppEnvironment's context, and ignores the
 * before, after and cancel hooks, leaving the rest to subclasses.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import android.text.TextUtils;

import app.network.callback.LifecycleApiCallback;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;

import com.selrovel.core.utils.AppEnvironment;

public abstract class ToastCallback<T> implements LifecycleApiCallback<T> {
    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String msg, int i) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(AppEnvironment.getContext(), msg);
        }
    }
}
