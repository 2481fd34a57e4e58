package app.network.request.util;

import android.text.TextUtils;

import app.network.cache.CacheStrategy;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Turns a request's parameters into its URL, body and headers. Values are sent as
 * String.valueOf(value); null values are left out.
 */
public class RequestParams {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Appends the parameters to the URL's query.
     */
    public static String buildGetUrl(Map<String, Object> params, String url) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }

    /**
     * The parameters as one JSON object.
     */
    public static RequestBody buildPostBody(Map<String, Object> params) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return RequestBody.create(JSON, json.toString());
    }

    /**
     * The parameters as an url-encoded form.
     */
    public static RequestBody buildFormBody(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    /**
     * A multipart form: each parameter as a text part, each file (part name -> file path) as a file
     * part whose content type is guessed from the file name.
     */
    public static RequestBody buildMultipartBody(Map<String, Object> params, Map<String, String> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        if (files != null) {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                File file = new File(entry.getValue());
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = TextUtils.isEmpty(type) ? OCTET_STREAM : MediaType.parse(type);
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return builder.build();
    }

    /**
     * Adds each value of each name as a request header.
     */
    public static void addMultiParams(Request.Builder builder, Map<String, Set<String>> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Set<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addHeader(entry.getKey(), value);
            }
        }
    }

    /**
     * Names the strategy in the header CacheInterceptor reads; no strategy leaves the default.
     */
    public static void applyCacheStrategy(Request.Builder builder, CacheStrategy strategy) {
        if (strategy != null && !TextUtils.isEmpty(strategy.getStrategy())) {
            builder.header(CacheStrategy.getStrategyHeader(), strategy.getStrategy());
        }
    }
}
