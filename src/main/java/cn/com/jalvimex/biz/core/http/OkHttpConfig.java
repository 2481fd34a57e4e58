/*
 * Supplies HttpClient's OkHttp builder with two interceptors, fixed timeouts, SSL settings from
 * SslHelper and a 10 MB disk cache in the app cache directory.
 */
package cn.com.jalvimex.biz.core.http;

import androidx.annotation.NonNull;

import app.request.HttpClient;
import app.network.response.HttpClientProvider;
import app.request.ssl.SslHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpConfig implements HttpClientProvider {


    // 缓存目录文件夹名
    public static final String cacheDirName = "HttpCache";
    // 缓存文件大小(10M)
    public static final int cacheSize = 10 * 1024 * 1024; //10MB

    /**
     * Depends on HttpClient.getAppContext(), so it works only after HttpClient has been
     * initialized; each builder gets its own Cache instance on the same directory.
     */
    private static Cache createCache() {
        File cacheDir = new File(HttpClient.getAppContext().getCacheDir(), cacheDirName);
        return new Cache(cacheDir, cacheSize);
    }

    @NonNull
    @Override
    public OkHttpClient.Builder createClientBuilder() {
        SslHelper trustHelper = new SslHelper();
        // Interceptors run in the order added, ApiInterceptor before HarvestInterceptor;
        // connecting fails after 5 seconds, while reads and writes allow 20.
        return new OkHttpClient.Builder()
                .addInterceptor(new ApiInterceptor())
                .addInterceptor(new HarvestInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .sslSocketFactory(trustHelper.getSocketFactory(), trustHelper.getTrustManager())
                .hostnameVerifier(trustHelper.createHostnameVerifier())
                .cache(createCache());
    }

}
