/*
 * Holds the pluggable parts that ApiRequest and HttpClient look up: URL resolution, response
 * handling, error handling, JSON conversion, OkHttp client creation, request interceptors and a
 * cache age. It is made only through Builder. The constructor replaces each unset handler with a
 * default, so the @NonNull getters do not return null, while the interceptor list stays null if
 * none were added.
 */
package app.request;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.response.ErrorHandler;
import app.network.response.HttpClientProvider;
import app.network.response.JsonConverter;
import app.network.response.ResponseHandler;
import app.network.response.StringProcessor;
import app.network.response.impl.DefaultErrorHandler;
import app.network.response.impl.DefaultHttpClientProvider;
import app.network.response.impl.DefaultResponseHandler;
import app.network.response.impl.DefaultStringProcessor;

import com.core.network.api.ApiInterceptor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RequestConfig {
    private int cacheAge;
    private StringProcessor netEngine;
    private ResponseHandler fileStore;
    /**
     * cacheStore holds the ErrorHandler and fileStore the ResponseHandler; their getters are
     * getErrorHandler and getFileStore.
     */
    private ErrorHandler cacheStore;
    private JsonConverter jsonParser;
    private HttpClientProvider dnsProvider;
    /**
     * The same list object the builder filled, not a copy.
     */
    private List<ApiInterceptor> interceptors;

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public List<ApiInterceptor> getInterceptors() {
        return interceptors;
    }

    public int getCacheAge() {
        return cacheAge;
    }

    @NonNull
    public ErrorHandler getErrorHandler() {
        return cacheStore;
    }

    @NonNull
    public JsonConverter getJsonParser() {
        return jsonParser;
    }

    @NonNull
    public HttpClientProvider getDnsProvider() {
        return dnsProvider;
    }

    @NonNull
    public ResponseHandler getFileStore() {
        return fileStore;
    }

    @NonNull
    public StringProcessor getNetEngine() {
        return netEngine;
    }

    private RequestConfig(Builder builder) {
        cacheAge = builder.cacheAge;
        if (builder.netEngine == null) {
            netEngine = new DefaultStringProcessor();
        } else {
            netEngine = builder.netEngine;
        }
        if (builder.fileStore == null) {
            fileStore = new DefaultResponseHandler();
        } else {
            fileStore = builder.fileStore;
        }
        if (builder.cacheStore == null) {
            cacheStore = new DefaultErrorHandler();
        } else {
            cacheStore = builder.cacheStore;
        }
        if (builder.jsonParser == null) {
            // Used when no JsonConverter is set: it logs only in debug builds, fromJson returns
            // null and toJson returns an empty JSON object string, so parsing yields no data.
            jsonParser = new JsonConverter() {
                @Override
                public <T> T fromJson(String json, Type type) {
                    if (HttpClient.isDebug()) {
                        Log.e("TAG", "JsonParse 接口必须被实现 ");
                    }
                    return null;
                }

                @Override
                public String toJson(Object object) {
                    if (HttpClient.isDebug()) {
                        Log.e("TAG", "JsonParse 接口必须被实现 ");
                    }
                    return "{}";
                }
            };
        } else {
            jsonParser = builder.jsonParser;
        }
        if (builder.dnsProvider == null) {
            dnsProvider = new DefaultHttpClientProvider();
        } else {
            dnsProvider = builder.dnsProvider;
        }
        // Null when the builder never received an interceptor, which is why execute checks for
        // null.
        interceptors = builder.interceptors;
    }

    public final static class Builder {

        /**
         * Default of 60*60*24*30, which is 2592000, kept when cacheAge() is never called.
         */
        private int cacheAge = 60 * 60 * 24 * 30;
        private StringProcessor netEngine;
        private ResponseHandler fileStore;
        private ErrorHandler cacheStore;
        private JsonConverter jsonParser;
        private HttpClientProvider dnsProvider;
        private List<ApiInterceptor> interceptors;

        private Builder() {
        }

        /**
         * Null interceptors are skipped; the order of adding is the order execute asks them in.
         */
        public Builder addInterceptor(ApiInterceptor api) {
            if (api != null) {
                if (interceptors == null) {
                    interceptors = new ArrayList<>();
                }
                interceptors.add(api);
            }
            return this;
        }

        /**
         * Each build gives a new config, but that config shares the builder's interceptor list, so
         * adding to the builder after build changes the configs already built.
         */
        public RequestConfig build() {
            return new RequestConfig(this);
        }

        public Builder cacheAge(int val) {
            this.cacheAge = val;
            return this;
        }

        public Builder setErrorHandler(ErrorHandler val) {
            this.cacheStore = val;
            return this;
        }

        public Builder jsonParser(JsonConverter val) {
            this.jsonParser = val;
            return this;
        }

        /**
         * The client builder from this provider is where HttpClient adds its cache and progress
         * interceptors.
         */
        public Builder setClientProvider(HttpClientProvider val) {
            this.dnsProvider = val;
            return this;
        }

        public Builder setResponseHandler(ResponseHandler val) {
            this.fileStore = val;
            return this;
        }

        /**
         * The resolver turns each ApiTask path into the request URL.
         */
        public Builder setHostUrlResolver(StringProcessor val) {
            this.netEngine = val;
            return this;
        }

    }
}
