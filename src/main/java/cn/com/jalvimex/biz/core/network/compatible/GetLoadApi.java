/*
 * A LoadableApi whose request type is always GET; the callback passes straight through.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import app.network.callback.ApiCallback;

import com.core.network.api.ApiType;

public abstract class GetLoadApi<T> extends LoadableApi<T> {
    public GetLoadApi(ApiCallback<T> callback) {
        super(callback, ApiType.GET);
    }
}
