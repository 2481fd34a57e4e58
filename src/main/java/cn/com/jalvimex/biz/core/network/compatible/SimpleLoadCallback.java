package cn.com.jalvimex.biz.core.network.compatible;

/**
 * Callback that ignores errors and cancels; the name upload requests take for EmptyLoadCallback.
 */
public abstract class SimpleLoadCallback<T> extends EmptyLoadCallback<T> {
}
