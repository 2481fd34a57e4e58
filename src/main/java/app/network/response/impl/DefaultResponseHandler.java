/*
 * Turns an HTTP response into a result callback. A status other than 200 becomes an error that
 * carries that status code. A 200 body is read as a string and converted to the type declared by
 * the task's ApiCallback: Void gives null, String gives the raw body, and any other type goes
 * through the configured JSON parser. An IOException while reading goes to the configured error
 * handler.
 */
package app.network.response.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import app.request.HttpClient;
import app.network.callback.ApiCallback;
import app.network.callback.ResultCallback;
import app.network.response.ResponseHandler;
import app.network.util.TypeResolver;

import com.core.network.api.ApiTask;
import com.core.network.api.TypedCallback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public class DefaultResponseHandler implements ResponseHandler {

    @Override
    public <T> void handleResponse(@NonNull Response response, @NonNull ResultCallback<T> result, @NonNull ApiTask params) {
        int statusCode = response.code();
        // 仅解析 HTTP 200 响应
        if (statusCode == 200) {
            try {
                parseBody(response, result, params);
            }
            catch (IOException e) {
                // 处理错误
                HttpClient.getConfig().getErrorHandler().handleError(e, result);
            }
        }
        else {
            // Other 2xx codes and 304 also take this branch.
            result.onError(response.code(), "HTTP status code != 200");
        }
    }

    /**
     * string() reads the whole body into memory and consumes it, so it cannot be read again.
     */
    private <T> void parseBody(@NonNull Response response, @NonNull ResultCallback<T> result, @NonNull ApiTask params) throws IOException {
        // 响应结果
        String body = response.body().string();
        // 解析结果
        Object parsedData = null;
        ApiCallback callback0 = params.getCallback();
        // With no callback, or a type that cannot be resolved, onSuccess still runs with null.
        if (null != callback0) {
            // The type comes from the callback's declared ApiCallback argument. TypedCallback
            // host/parameter classes are tried only when that yields null.
            Type type = TypeResolver.resolveGenericType(callback0.getClass(), ApiCallback.class);
            if (null == type && callback0 instanceof TypedCallback) {
                TypedCallback callback = (TypedCallback) callback0;
                if (null != callback) {
                    type = TypeResolver.resolveGenericType(callback.getActualClass(), callback.getGenericClass());
                }
            }
            if (null == type) {
                if (HttpClient.isDebug()) {
                    Log.e("API_LOG", callback0.getClass().getName() + "类型参数未声明");
                }
            }
            else if (type == Void.class) {
                // 处理 ApiCallback<Void> 类型参数
                parsedData = null;
            }
            else if (type == String.class) {
                parsedData = body;
            }
            else {
                // For example, a POJO class or a parameterized list type is handed to the parser
                // with the raw body.
                parsedData = HttpClient.getConfig().getJsonParser().fromJson(body, type);
            }
        }

        // The cast is unchecked, so a mismatch between T and the resolved type shows up only where
        // the value is used.
        result.onSuccess((T) parsedData);
    }
}
