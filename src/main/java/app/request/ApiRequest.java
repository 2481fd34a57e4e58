/*
 * Collects parameters, headers, cache strategy, delay and tag through its setters, then execute()
 * runs the configured interceptors, builds and enqueues an OkHttp request and registers the
 * returned handle with RequestManager under the tag. OkHttp answers through onResponse or
 * onFailure, which hand off to a file write, the configured ResponseHandler or the configured
 * ErrorHandler, each given this object as its ResultCallback. Of onSuccess, onError and onCancel,
 * only the first to arrive gets through; it may wait out the delay, then posts to the main thread,
 * where the handle is deregistered and the LoadingListener and ApiCallback are told. The setters
 * have to be called before execute(), since execute reads their fields.
 */
package app.request;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import app.network.cache.CacheStrategy;
import app.network.callback.ApiCallback;
import app.network.callback.LifecycleApiCallback;
import app.network.callback.ProgressListener;
import app.network.callback.ResultCallback;
import app.network.request.util.MainThread;
import app.network.request.util.RequestParams;

import com.core.network.api.ApiInterceptor;
import com.core.network.api.ApiTag;
import com.core.network.api.ApiTask;
import com.core.network.api.ApiType;
import com.core.network.api.LoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

public class ApiRequest<T> implements okhttp3.Callback, ResultCallback<T> {
    /**
     * Handle returned by execute and stored in RequestManager; it is assigned only after the call
     * is enqueued, and its cancel state is what notifySuccess and notifyError check.
     */
    private com.core.network.api.ApiRequest call;
    private Object tag;
    /**
     * delayMillis is the minimum time from execute to delivery; startTime is the uptime stamp
     * taken in execute that throttle measures against.
     */
    private long delayMillis, startTime;
    private ApiType apiType;
    /**
     * Each key may carry several values, and a Set drops a repeated value for the same key.
     */
    private Map<String, Set<String>> multiParams;
    private Map<String, Object> params;
    private Map<String, String> headers;
    private CacheStrategy cacheStrategy;
    private ApiTask api;

    private ApiCallback<T> resultListener;

    private LoadingListener callback;
    private String filePath;
    /**
     * Set by the first of onSuccess, onError or onCancel, so every later terminal call returns at
     * once and listeners hear one outcome.
     */
    boolean canceled;

    /**
     * A null type falls back to GET.
     */
    public ApiRequest(@NonNull ApiTask api, ApiCallback<T> listener, ApiType type) {
        this.api = api;
        this.resultListener = listener;
        this.apiType = type == null ? ApiType.GET : type;
    }

    /**
     * Runs on the main thread. It drops the call from RequestManager first, then tells the
     * LoadingListener before the ApiCallback. A LifecycleApiCallback gets onBefore and onAfter around
     * the cancel.
     */
    private void cancelInternal() {
        RequestManager.getInstance().removeRequest(tag, call);
        if (callback != null) {
            callback.onCancel();
        }
        if (resultListener != null) {
            if (resultListener instanceof LifecycleApiCallback) {
                ((LifecycleApiCallback) resultListener).onBefore();
            }
            resultListener.onCancel();
            if (resultListener instanceof LifecycleApiCallback) {
                ((LifecycleApiCallback) resultListener).onAfter();
            }
        }
    }

    /**
     * Runs on the main thread from the task that onError posts. If the handle was canceled after
     * the error arrived, listeners get the cancel path instead of the error.
     */
    private void notifyError(final int code, final String message) {
        if (call != null && call.isCanceled()) {
            cancelInternal();
            return;
        }
        RequestManager.getInstance().removeRequest(tag, call);
        if (callback != null) {
            callback.onError(message, code);
        }
        if (resultListener != null) {
            if (resultListener instanceof LifecycleApiCallback) {
                ((LifecycleApiCallback) resultListener).onBefore();
            }
            resultListener.onError(message, code);
            if (resultListener instanceof LifecycleApiCallback) {
                ((LifecycleApiCallback) resultListener).onAfter();
            }
        }
    }

    /**
     * Main-thread counterpart of notifyError for results; a handle canceled in the meantime turns
     * delivery into a cancel.
     */
    private void notifySuccess(final T data) {
        if (call != null && call.isCanceled()) {
            cancelInternal();
            return;
        }

        RequestManager.getInstance().removeRequest(tag, call);
        if (callback != null) {
            callback.onSuccess(data);
        }
        if (resultListener != null) {
            if (resultListener instanceof LifecycleApiCallback) {
                ((LifecycleApiCallback) resultListener).onBefore();
            }
            resultListener.onSuccess(data);
            if (resultListener instanceof LifecycleApiCallback) {
                ((LifecycleApiCallback) resultListener).onAfter();
            }
        }
    }

    /**
     * 距开始不足 delayMillis 时，等待补足
     */
    private void throttle() {
        // Blocks the calling thread, which is the OkHttp callback thread when reached from
        // onResponse or onFailure, not the main thread. Example: delayMillis 500 and a result 200
        // ms after execute gives a 300 ms sleep; a result at 700 ms does not sleep. An interrupt
        // ends the wait early and delivery goes on.
        long diff = SystemClock.uptimeMillis() - startTime;
        if (diff < delayMillis) {
            try {
                Thread.sleep(delayMillis - diff);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检测是否已取消
     */
    private boolean checkCanceled(okhttp3.Call call) {
        // Routes a canceled OkHttp call through onCancel so listeners are told and the handle is
        // deregistered.
        if (call != null && call.isCanceled()) {
            onCancel();
            return true;
        }
        return false;
    }

    /**
     * Streams the body to filePath in 2048-byte chunks, creating missing parent directories, and
     * overwrites any existing file. Success is reported with null data; an exception inside the
     * try becomes onError with code 400 and the exception text. Both streams are closed in every
     * case.
     */
    private void saveDownload(final Response response) {
        File file = new File(filePath);
        byte[] buff = new byte[2048];
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            boolean exists = file.exists();
            if (!exists) {
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            }
            is = response.body().byteStream();
            fos = new FileOutputStream(file);
            int len;
            while ((len = is.read(buff)) != -1) {
                fos.write(buff, 0, len);
            }
            fos.flush();
            onSuccess(null);
        } catch (Exception e) {
            onError(400, "下载失败:" + e.toString());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * A call canceled before the response stops here. Downloads are written straight to file;
     * every other type goes to the configured ResponseHandler together with this object and the
     * ApiTask.
     */
    @Override
    public void onResponse(okhttp3.Call call, final Response response) throws IOException {
        if (checkCanceled(call)) {
            return;
        }
        if (apiType == ApiType.DOWNLOAD) {
            saveDownload(response);
        } else {
            HttpClient.getConfig().getFileStore().handleResponse(response, this, api);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        if (checkCanceled(call)) {
            return;
        }
        // The ErrorHandler is given the exception and this object as its ResultCallback.
        HttpClient.getConfig().getErrorHandler().handleError(e, this);
    }

    @Override
    public void onError(final int code, final String message) {
        if (canceled) {
            return;
        }
        canceled = true;
        // Throttle runs before the post, so the delay is spent off the main thread. With no
        // listener at all, nothing is posted and only deregistration is needed.
        if (resultListener != null || callback != null) {
            throttle();
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    notifyError(code, message);
                }
            });
        } else {
            RequestManager.getInstance().removeRequest(tag, call);
        }
    }

    /**
     * Adds one value under key, creating the map and the key's set on first use; adding the same
     * value for a key again changes nothing.
     */
    public void addParamValue(String key, String val) {
        if (multiParams == null) {
            multiParams = new HashMap<>();
        }
        Set<String> set = multiParams.get(key);
        if (set == null) {
            set = new HashSet<>();
            multiParams.put(key, set);
        }
        set.add(val);
    }

    public com.core.network.api.ApiRequest execute() {
        // Taken before interceptors and request building, so the throttle delay counts from the
        // call to execute.
        startTime = SystemClock.uptimeMillis();
        if (callback != null) {
            callback.onStart();
        }
        final List<ApiInterceptor> gates = HttpClient.getConfig().getInterceptors();
        boolean stop = false;
        if (gates != null) {
            // Every interceptor is asked, none is skipped after a veto, and any one returning true
            // stops the request from being built.
            for (ApiInterceptor gate : gates) {
                if (gate != null && gate.intercept(api)) {
                    stop = true;
                }
            }
        }
        okhttp3.Call okCall = null;
        ApiTag progressBody = null;
        // When stopped, no OkHttp call is made, but a handle around null is still registered
        // under the tag.
        if (!stop) {
            Request.Builder builder = new Request.Builder();
            // The ApiTask's path goes through the configured StringProcessor before it is used as
            // the URL.
            final String url = HttpClient.getConfig().getNetEngine().process(api.getApi());
            // GET puts params in the query; the POST variants differ only in body type; DOWNLOAD
            // builds a request without a body, which OkHttp sends as GET.
            switch (apiType) {
                case GET:
                    builder.url(RequestParams.buildGetUrl(params, url));
                    break;
                case POST:
                    builder.url(url)
                            .post(RequestParams.buildPostBody(params));
                    break;
                case POST_FORM:
                    builder.url(url)
                            .post(RequestParams.buildFormBody(params));
                    break;
                case POST_UPLOAD:
                    builder.url(url)
                            .post(RequestParams.buildMultipartBody(params, headers));
                    break;
                case DOWNLOAD:
                    builder.url(url);
                    break;
            }
            // Applied for every type, after the type-specific URL and body are set.
            RequestParams.addMultiParams(builder, multiParams);
            if (apiType == ApiType.GET) {
                RequestParams.applyCacheStrategy(builder, cacheStrategy);
            }
            // The ProgressListener goes in as the request tag, and the built Request is stored
            // back into that ApiTag afterwards because the tag must be set before build().
            if (resultListener instanceof ProgressListener) {
                progressBody = new ApiTag(null, resultListener);
                builder.tag(progressBody);
            }
            final Request request = builder.build();
            if (progressBody != null) {
                progressBody.setRequest(request);
            }
            okCall = HttpClient.getOkHttp().newCall(request);
        }
        if (okCall != null) {
            okCall.enqueue(this);
        }
        // The handle is created even when stopped, so the caller and RequestManager always get a
        // non-null handle.
        call = new com.core.network.api.ApiRequest(okCall);
        // A View tag gets a detach listener, so the request is canceled when the view leaves its
        // window.
        if (tag instanceof View) {
            HttpClient.bindDetachListener((View) tag);
        }
        RequestManager.getInstance().addRequest(tag, call);
        return call;
    }

    public ApiCallback<T> getCallback() {
        return resultListener;
    }

    /**
     * Reflects only the handle's cancel state.
     */
    public boolean isRunning() {
        return call != null && !call.isCanceled();
    }

    @Override
    public void onCancel() {
        if (canceled) {
            return;
        }
        canceled = true;

        // Unlike success and error, a cancel skips throttle and is posted to the main thread at
        // once.
        if (resultListener != null || callback != null) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    cancelInternal();
                }
            });
        } else {
            RequestManager.getInstance().removeRequest(tag, call);
        }
    }

    @Override
    public void onSuccess(final T data) {
        if (canceled) {
            return;
        }

        canceled = true;
        // Same flow as onError: data reaches the listeners on the main thread after any throttle
        // wait.
        if (resultListener != null || callback != null) {
            throttle();
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    notifySuccess(data);
                }
            });
        } else {
            RequestManager.getInstance().removeRequest(tag, call);
        }
    }

    /**
     * A later put for the same key replaces the earlier value; addParamValue is the path for
     * repeated keys.
     */
    public void addParam(String key, Object val) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, val);
    }

    /**
     * Headers are read only by the POST_UPLOAD branch of execute, where they are passed to the
     * multipart body builder.
     */
    public void addHeader(String key, String val) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, val);
    }

    public void setCacheStrategy(CacheStrategy strategy) {
        this.cacheStrategy = strategy;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Binds the ApiTask to the listener at once; the listener also gets onStart from execute and
     * hears each outcome before the ApiCallback.
     */
    public void setCallback(LoadingListener callback) {
        this.callback = callback;
        if (callback != null) {
            callback.bindRequest(api);
        }
    }

    /**
     * Milliseconds, measured by throttle from the uptime taken in execute; zero means no wait.
     */
    public void setDelay(long delay) {
        this.delayMillis = delay;
    }

    /**
     * Key under which RequestManager tracks the handle. Activity and fragment tags are canceled by
     * the lifecycle hooks in HttpClient and FragmentBinder, View tags by a detach listener.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

}
