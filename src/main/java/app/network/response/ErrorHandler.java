package app.network.response;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.network.callback.ResultCallback;

import java.io.IOException;

/**
 * 请求错误处理接口
 */
public interface ErrorHandler {

    /**
     * 处理请求错误情况
     * @param result    结果回调
     */
    @WorkerThread
    <T> void handleError(IOException e, @NonNull ResultCallback<T> result);
}
