package cn.com.jalvimex.biz.core.http;

import app.network.response.StringProcessor;

import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;

/**
 * Turns a request path into its URL under the API base URL; absolute URLs pass unchanged.
 */
public class HostUrlResolver implements StringProcessor {

    @Override
    public String process(String api) {
        if (api.startsWith("http://") || api.startsWith("https://")) {
            return api;
        }
        return ApiUrl.withBaseUrl(api);
    }
}
