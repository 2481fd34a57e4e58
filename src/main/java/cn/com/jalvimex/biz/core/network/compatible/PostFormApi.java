/*
 * A LoadableApi whose request type is always POST_FORM; the callback passes straight through.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import app.network.callback.ApiCallback;

import com.core.network.api.ApiType;

public abstract class PostFormApi<T> extends LoadableApi<T> {
    public PostFormApi(ApiCallback<T> callback) {
        super(callback, ApiType.POST_FORM);
    }
}
