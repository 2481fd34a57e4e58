package com.selrovel.passport.net.request;

import android.text.TextUtils;

/**
 * One passport request: the method, the path relative to the passport host (resolved with
 * PassportUrls.buildUrl when it is sent), the account token if the endpoint acts on an account,
 * and the parameters.
 */
public class Request {

    public static final String GET = "GET";
    public static final String POST = "POST";

    private final String method;
    private final String url;
    private final String token;
    private final RequestParams params;

    private Request(RequestBuilder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.token = builder.token;
        this.params = builder.params;
    }

    public String getMethod() {
        return method;
    }

    /**
     * The path, for example "/web/init".
     */
    public String getUrl() {
        return url;
    }

    /**
     * Null or empty when the request carries no token.
     */
    public String getToken() {
        return token;
    }

    public RequestParams getParams() {
        return params;
    }

    /**
     * The method defaults to GET and the parameters to none.
     */
    public static class RequestBuilder {
        private String method = GET;
        private String url;
        private String token;
        private RequestParams params;

        public RequestBuilder get(RequestParams params) {
            this.method = GET;
            this.params = params;
            return this;
        }

        public RequestBuilder post(RequestParams params) {
            this.method = POST;
            this.params = params;
            return this;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder token(String token) {
            this.token = token;
            return this;
        }

        /**
         * Throws IllegalStateException when no path was set.
         */
        public Request build() {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalStateException("url == null");
            }
            if (params == null) {
                params = new RequestParams.ParamsBuilder().build();
            }
            return new Request(this);
        }
    }
}
