/*
 * Stamps every outgoing request with a User-Agent built from the app version name, the Android
 * release and the device model.
 */
package cn.com.jalvimex.biz.core.http;

import android.os.Build;

import com.selrovel.core.utils.Validator;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Names the app in the User-Agent of every request: "Harvest/<version> (Android <release>;
 * <model>)".
 */
public class HarvestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // For example, version 3.2 on Android 13 with model Pixel 7 gives "Harvest/3.2 (Android
        // 13; Pixel 7)".
        String userAgent = "Harvest/" + Validator.getVersionName()
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build());
    }
}
