package cn.com.jalvimex.biz.core.http;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

/**
 * GET request whose callback receives the whole response text, not read as the API envelope.
 */
public abstract class RawTextRequest extends GetLoadApi<String> {

    public RawTextRequest(ApiCallback<String> callback) {
        super(callback);
    }
}
