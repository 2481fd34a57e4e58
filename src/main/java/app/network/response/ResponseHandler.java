package app.network.response;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.network.callback.ResultCallback;

import com.core.network.api.ApiTask;

import okhttp3.Response;

/**
 * 请求响应处理器
 */
public interface ResponseHandler {

    // 处理请求响应
    @WorkerThread
    <T> void handleResponse(@NonNull Response response, @NonNull ResultCallback<T> result, @NonNull ApiTask params);
}
