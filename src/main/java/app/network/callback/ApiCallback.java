package app.network.callback;

import androidx.annotation.MainThread;

/**
 * 接口请求回调方法
 * @param <EntityType>
 */
public interface ApiCallback<EntityType> {
    /**
     * 网络请求成功回调
     * @param pojo  解析数据
     */
    @MainThread
    void onSuccess(EntityType pojo);

    /**
     * 网络请求错误回调
     * @param errorMessage 错误消息
     * @param errorCode 错误码
     */
    @MainThread
    void onError(String errorMessage, int errorCode);

    /**
     * 网络请求取消回调
     */
    @MainThread
    void onCancel();
}
