/*
 * Wraps an OkHttp Call as an ApiRequest, so it can be registered by tag.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import com.core.network.api.ApiRequest;

import okhttp3.Call;

/**
 * 基于 {@link Call} 的请求
 */

public class CallApi extends ApiRequest {

    public CallApi(Call call) {
        super(call);
    }
}
