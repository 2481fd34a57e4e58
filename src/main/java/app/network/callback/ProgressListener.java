package app.network.callback;

import androidx.annotation.WorkerThread;

import com.core.network.api.ApiState;

/**
 * 请求进度监听器
 */
public interface ProgressListener {
    /**
     * 请求进度回调
     * @param current   当前请求字节
     * @param total     当前请求总字节
     * @param state     请求状态
     */
    @WorkerThread
    void onProgress(long current, long total, ApiState state);
}
