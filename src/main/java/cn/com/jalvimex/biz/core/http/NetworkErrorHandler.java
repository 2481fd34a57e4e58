/*
 * Maps the IOException subtype from a failed body read to a distinct error code, each with the
 * same user-facing text. ApiResponseHandler reaches it through HttpClient's config.
 */
package cn.com.jalvimex.biz.core.http;

import androidx.annotation.NonNull;

import app.network.callback.ResultCallback;
import app.network.response.ErrorHandler;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetworkErrorHandler implements ErrorHandler {

    @Override
    public <T> void handleError(IOException exception, @NonNull ResultCallback<T> callback) {
        // 网络错误时给callback发出错误提示
        if (exception instanceof UnknownHostException) {
            callback.onError(400503, "网络不给力");
        } else if (exception instanceof SocketTimeoutException) {
            callback.onError(400504, "网络不给力");
        } else if (exception instanceof ConnectException){
            callback.onError(400502, "网络不给力");
        } else {
            // Any other IOException, including a plain IOException, gets 300404.
            callback.onError(300404, "网络不给力");
        }
    }
}
