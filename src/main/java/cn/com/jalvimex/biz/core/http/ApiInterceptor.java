package cn.com.jalvimex.biz.core.http;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;

import com.selrovel.core.utils.Validator;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session and device headers to requests for the API host; requests to other hosts
 * (downloads, images) go out without them.
 */
public class ApiInterceptor implements Interceptor {
    public static final String SESSION_HEADER = "X-SESSION-ID";
    public static final String DEVICE_HEADER = "X-DEVICE-ID";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl base = HttpUrl.parse(ApiUrl.getBaseUrl());
        if (base == null || !base.host().equals(request.url().host())) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder()
                .header(DEVICE_HEADER, Validator.getUuid());
        // An expired session is sent too, so the server can tell which session to replace.
        String sessionId = UserManager.getInstance().getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            builder.header(SESSION_HEADER, sessionId);
        }
        return chain.proceed(builder.build());
    }
}
