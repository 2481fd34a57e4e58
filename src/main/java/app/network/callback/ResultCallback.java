package app.network.callback;

/**
 * Result sink used by the response and error handlers. Note onError takes the code first, unlike
 * ApiCallback.
 */
public interface ResultCallback<T> {

    void onSuccess(T t);

    /**
     * @param errorCode     错误码
     * @param errorMessage  错误消息
     */
    void onError(int errorCode, String errorMessage);

    void onCancel();
}
