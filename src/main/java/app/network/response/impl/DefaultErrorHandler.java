/*
 * Passes each failure to the result callback with code -1 and the exception's string form, or a
 * fixed message when the exception is null.
 */
package app.network.response.impl;

import androidx.annotation.NonNull;

import app.network.callback.ResultCallback;
import app.network.response.ErrorHandler;

import java.io.IOException;

/**
 * 默认错误处理器，直接回调异常信息
 */
public class DefaultErrorHandler implements ErrorHandler {

    @Override
    public <T> void handleError(IOException e, @NonNull ResultCallback<T> result) {
        result.onError(-1, (null != e ? e.toString() : "未知异常"));
    }
}
