/*
 * Base for typed requests. It wraps BaseRequest with setters that return this for chaining, and
 * binds a loading view or any TaskListener as the request's loading page. It also holds back
 * execution until the user is logged in.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import android.text.TextUtils;

import app.network.core.BaseRequest;
import app.network.cache.CacheStrategy;
import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.network.task.SessionInitTask;

import com.core.network.api.ApiTask;
import com.core.network.api.ApiType;
import com.core.network.api.LoadingListener;

/**
 * 带加载页面绑定的请求基类, 同名方法 : 设置 mShortestTime
 */

public abstract class LoadableApi<T> extends BaseRequest {

    private long mShortestTime;

    public LoadableApi(ApiCallback<T> callback, ApiType apiType) {
        super(callback, apiType);
    }

    public LoadableApi cachePolicy(String requestType) {
        super.setCachePolicy(new CacheStrategy(requestType));
        return this;
    }

    public long getShortestTime() {
        return mShortestTime;
    }

    /**
     * Keeps the value for getShortestTime and also hands it to BaseRequest.setShortestMs.
     */
    public LoadableApi setShortestTime(long mShortestTime) {
        this.mShortestTime = mShortestTime;
        super.setShortestMs(mShortestTime);
        return this;
    }

    @Override
    public LoadableApi setTag(Object tag) {
        super.setTag(tag);
        return this;
    }

    /**
     * 绑定页面加载提示, {@link LoadViewHolder} 的 onFinish / onCancel 作为完成和取消的默认状态回调
     */
    @Override
    public LoadableApi<T> setLoadingPage(LoadingListener loadingPage) {
        super.setLoadingPage(loadingPage);
        return this;
    }

    /**
     * 将 {@link TaskListener} 绑定为 LoadingListener
     */
    public LoadableApi bindLoadViewHolder(TaskListener listener) {
        // A LoadViewHolder is already a LoadingListener and is used directly. Any other
        // TaskListener is adapted: cancel becomes onStatus(400504), error forwards its status,
        // success calls onFinish and binding calls onResult. onStart does nothing, so no loading
        // state appears at start. A null listener leaves the loading page unchanged.
        if (listener instanceof LoadingListener) {
            super.setLoadingPage((LoadingListener) listener);
        } else if (listener != null) {
            super.setLoadingPage(new LoadingListener() {
                @Override
                public void bindRequest(ApiTask request) {
                    listener.onResult(request);
                }

                @Override
                public void onCancel() {
                    listener.onStatus(400504);
                }

                @Override
                public void onError(String errorMsg, int status) {
                    listener.onStatus(status);
                }

                @Override
                public void onSuccess(Object result) {
                    listener.onFinish();
                }

                @Override
                public void onStart() {
                }
            });
        }
        return this;
    }

    /**
     * 会话未初始化时, 除初始化接口外的请求交给 SessionInitTask 排队执行
     */
    @Override
    protected boolean onInterruptExe(Object... objects) {
        // While not logged in, each request except the init path is handed to
        // SessionInitTask.executeOrQueue, and this execution stops by returning true. The init
        // request itself goes ahead, so it is never queued here.
        if (!UserManager.getInstance().isLoggedIn() && !TextUtils.equals(getApi(), ApiUrl.ApiPath.init)) {
            SessionInitTask.executeOrQueue(this);
            return true;
        }
        return super.onInterruptExe(objects);
    }
}
