/*
 * Gives the before, after, error and cancel hooks of LifecycleApiCallback empty bodies, so
 * subclasses implement only the rest.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import app.network.callback.LifecycleApiCallback;

/**
 * {@link LifecycleApiCallback} 的默认空实现
 */
public abstract class BaseLoadCallback<T> implements LifecycleApiCallback<T> {
    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onError(String errorMsg, int status) {
    }

    @Override
    public void onCancel() {
    }
}
