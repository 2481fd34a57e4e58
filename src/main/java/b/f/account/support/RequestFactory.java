/*
 * Collects a path, an optional token and parameters in a Builder, then turns them into a GET or
 * POST Request. Both factory methods share the same steps and return null if building throws.
 */
package b.f.account.support;

import android.text.TextUtils;

import com.selrovel.passport.net.request.Request;
import com.selrovel.passport.net.request.RequestParams;

import java.util.Map;
import java.util.TreeMap;

public class RequestFactory {

    public static Request buildGetRequest(Builder builder) {
        Request request = null;
        try {
            RequestParams body = new RequestParams.ParamsBuilder()
                    .params(builder.getParams())
                    .build();
            request = new Request.RequestBuilder()
                    .get(body)
                    .url(builder.getPath())
                    .token(builder.getToken())
                    .build();
        } catch (Exception e) {
            // The exception is only printed, so the caller receives a null Request and must not
            // assume one was built.
            e.printStackTrace();
        }
        return request;
    }

    public static Request buildPostRequest(Builder builder) {
        Request request = null;
        try {
            RequestParams body = new RequestParams.ParamsBuilder()
                    .params(builder.getParams())
                    .build();
            request = new Request.RequestBuilder()
                    .post(body)
                    .url(builder.getPath())
                    .token(builder.getToken())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    public static class Builder {
        private String token;
        private String path;
        /**
         * A TreeMap keeps parameters sorted by key, so phone_number, client_id and captcha come
         * out as captcha, client_id, phone_number regardless of call order; adding a key twice
         * keeps the last value.
         */
        private TreeMap<String, String> params = new TreeMap<>();

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder addParam(String key, String value) {
            // Null or empty keys are dropped silently, while null values are still stored.
            if (!TextUtils.isEmpty(key)) {
                params.put(key, value);
            }
            return this;
        }

        public String getToken() {
            return token;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public String getPath() {
            return path;
        }

        /**
         * Returns the live map, not a copy, so later addParam calls still change it.
         */
        public Map<String, String> getParams() {
            return params;
        }
    }
}
