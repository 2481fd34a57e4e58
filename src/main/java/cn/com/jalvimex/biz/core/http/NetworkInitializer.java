/*
 * Registers the response handler, host resolver, error handler and OkHttp client provider with
 * HttpClient in one config. It must run before ApiResponseHandler calls HttpClient.getConfig().
 */
package cn.com.jalvimex.biz.core.http;

import android.content.Context;

import app.request.HttpClient;
import app.request.RequestConfig;

public class NetworkInitializer {
    public static void init(Context context) {
        RequestConfig.Builder config = RequestConfig.builder()
                .setResponseHandler(new ApiResponseHandler())
                .setHostUrlResolver(new HostUrlResolver())
                .setErrorHandler(new NetworkErrorHandler())
                .setClientProvider(new OkHttpConfig());

        HttpClient.initWithConfig(context, config);
    }
}
