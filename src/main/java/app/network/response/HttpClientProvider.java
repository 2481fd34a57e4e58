/*
 * Supplies a non-null OkHttpClient builder from which the HTTP client is configured.
 */
package app.network.response;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * HttpClient 构建器提供者接口
 */
public interface HttpClientProvider {

    @NonNull
    OkHttpClient.Builder createClientBuilder();
}
