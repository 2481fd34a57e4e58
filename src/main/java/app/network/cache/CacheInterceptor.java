package app.network.cache;

import android.text.TextUtils;

import app.request.HttpClient;
import app.request.RequestConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器
 */
public class CacheInterceptor implements Interceptor {

    /**
     * Shared only-if-cached control for the configured default age, reused only when the request's
     * age equals that default.
     */
    private static CacheControl cache;
    /**
     * The configured age is read only on the first call, so the stored control keeps that value
     * from then on.
     */
    private static final CacheControl getCache() {
        if (cache == null) {
            synchronized (CacheInterceptor.class) {
                if (cache == null) {
                    cache = new CacheControl.Builder()
                            .onlyIfCached()
                            .maxStale(HttpClient.getConfig().getCacheAge(), TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return cache;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // 请求策略
        String strategy = request.header(CacheStrategy.getStrategyHeader());
        if (TextUtils.isEmpty(strategy)) {
            // 未设置缓存策略时，使用默认缓存策略
            strategy = CacheStrategy.getDefaultStrategy();
        }
        // 请求配置信息
        RequestConfig config = HttpClient.getConfig();
        // 缓存过期时间，单位：秒。默认使用配置信息缓存过期时间，当请求指定缓存过期时间时，使用请求的过期时间覆盖默认时间
        int cacheAge = config.getCacheAge();
        // 获取请求头中缓存时间
        String cacheAgeStr = request.header(CacheStrategy.getCacheAgeHeader());
        // A non-numeric header is logged and ignored, and so is a negative one; for example "300"
        // gives 300 seconds, while "-1" keeps the configured age.
        if (!TextUtils.isEmpty(cacheAgeStr)) {
            try {
                int cacheAgeRequest = Integer.parseInt(cacheAgeStr);
                // 新的缓存时间大于等于0则覆盖默认配置缓存过期时间
                if (cacheAgeRequest >= 0) {
                    cacheAge = cacheAgeRequest;
                }
            }
            catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // "cache_no_network" goes to the network when it is available and to the cache otherwise.
        if (TextUtils.equals(strategy, "no_cache")
                || (TextUtils.equals(strategy, "cache_no_network")
                && HttpClient.isNetworkAvailable())) {
            // 不使用缓存，即使用网络请求
            // 移除请求头参数
            request = request.newBuilder()
                    .removeHeader(CacheStrategy.getStrategyHeader())
                    .removeHeader(CacheStrategy.getCacheAgeHeader())
                    .cacheControl(CacheControl.FORCE_NETWORK) // 确保网络请求
                    .build();
        }
        else if (TextUtils.equals(strategy, "cache_only")
                || (TextUtils.equals(strategy, "cache_no_network")
                && !HttpClient.isNetworkAvailable())) {
            // 使用缓存
            // 无网络请求
            request = request.newBuilder()
                    .removeHeader(CacheStrategy.getStrategyHeader())
                    .removeHeader(CacheStrategy.getCacheAgeHeader())
                    .cacheControl(cacheAge == config.getCacheAge()
                            ? getCache()
                            : new CacheControl.Builder()
                                .onlyIfCached()
                                .maxStale(cacheAge, TimeUnit.SECONDS)
                                .build())
                    .build();
        }
        // The header is rewritten on every response, cache hits included; with cacheAge 60 it
        // becomes "public, max-age=60".
        Response response = chain.proceed(request);
        response = response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=" + cacheAge)
                .build();

        return response;
    }
}
