/*
 * Builds one OkHttp client shared by the whole process and creates it on first use. getHttpClient
 * makes it through newClientBuilder, which adds ApiInterceptor and retry on connection failure.
 * The builder also sets fixed timeouts, takes the socket factory, trust manager and hostname
 * verifier from SslHelper, and adds a disk cache in the app cache dir. Later calls return the same
 * instance.
 */
package cn.com.jalvimex.biz.core.color;

import app.request.HttpClient;
import app.request.ssl.SslHelper;
import cn.com.jalvimex.biz.core.http.ApiInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {
    /**
     * Volatile, so the double-checked creation in getHttpClient shows other threads a fully built
     * client.
     */
    private static volatile OkHttpClient httpClient;
    public static final String CACHE_DIR_NAME = "HttpCache";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the largest size the response cache may reach.
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;

    private static Cache createCache() {
        File dir = new File(HttpClient.getAppContext().getCacheDir(), CACHE_DIR_NAME);
        return new Cache(dir, CACHE_SIZE);
    }

    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (HttpClientFactory.class) {
                // The second null check, made under the class lock, stops two threads that both
                // saw null from each building a client.
                if (httpClient == null) {
                    httpClient = newClientBuilder().build();
                }
            }
        }
        return httpClient;
    }

    private static OkHttpClient.Builder newClientBuilder() {
        SslHelper helper = new SslHelper();
        return new OkHttpClient.Builder()
                .addInterceptor(new ApiInterceptor())
                        .retryOnConnectionFailure(true)
                        .connectTimeout(5L, TimeUnit.SECONDS)
                        .readTimeout(20L, TimeUnit.SECONDS)
                        .writeTimeout(20L, TimeUnit.SECONDS)
                        .sslSocketFactory(helper.getSocketFactory(), helper.getTrustManager())
                        .hostnameVerifier(helper.getHostnameVerifier())
                        .cache(createCache());
    }

}
