package com.selrovel.passport.net.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one passport request, in the order the map given to the builder iterates.
 */
public class RequestParams {

    private final Map<String, String> params;

    private RequestParams(ParamsBuilder builder) {
        this.params = builder.params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * The parameters URL-encoded in UTF-8 as "key=value&key=value", for a query string or a form
     * body. Parameters with a null value are left out.
     */
    public String encode() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }

    public static class ParamsBuilder {
        private final Map<String, String> params = new LinkedHashMap<>();

        /**
         * Copies the entries, so later changes to the given map do not reach the request. A null
         * map adds nothing.
         */
        public ParamsBuilder params(Map<String, String> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public RequestParams build() {
            return new RequestParams(this);
        }
    }
}
