package cn.com.jalvimex.biz.core.http.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

/**
 * Builds a GET request for a path given at the call site, without a request class of its own.
 */
public class RequestFactory {

    public static <T> PathRequest<T> create(ApiCallback<T> callback) {
        return new PathRequest<>(callback);
    }

    /**
     * Parameters are put before exe.
     */
    public static class PathRequest<T> extends GetLoadApi<T> {
        private String api;

        PathRequest(ApiCallback<T> callback) {
            super(callback);
        }

        public PathRequest<T> setApi(String api) {
            this.api = api;
            return this;
        }

        @Override
        public String getApi() {
            return api;
        }

        @Override
        public void onSetupParams(Object... args) {
        }
    }
}
