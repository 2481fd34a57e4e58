/*
 * Builds an OkHttp builder that retries on connection failure, takes its socket factory, trust
 * manager and hostname verifier from SslHelper, and caches responses on disk under the app cache
 * directory. Each call creates a new SslHelper and a new Cache.
 */
package app.network.response.impl;

import androidx.annotation.NonNull;

import app.request.HttpClient;
import app.request.ssl.SslHelper;
import app.network.response.HttpClientProvider;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 默认 HttpClient 构建器
 */
public class DefaultHttpClientProvider implements HttpClientProvider {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the cache's maximum size.
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;
    public static final String CACHE_DIR_NAME = "HttpCache";

    @NonNull
    @Override
    public OkHttpClient.Builder createClientBuilder() {
        SslHelper config = new SslHelper();
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .sslSocketFactory(config.getSocketFactory(), config.getTrustManager())
                .hostnameVerifier(config.getHostnameVerifier())
                // 配置缓存
                .cache(createCache());
    }

    // 网络缓存：okhttp3缓存
    private static Cache createCache() {
        // 缓存目录
        File cacheDir = new File(HttpClient.getAppContext().getCacheDir(), CACHE_DIR_NAME);
        // HttpClient must already hold an app context, because its cache directory is read here.
        return new Cache(cacheDir, CACHE_SIZE);
    }
}
