package app.network.core;

import app.network.cache.CacheStrategy;
import app.network.callback.ApiCallback;
import app.network.callback.ResultCallback;
import app.request.ApiRequest;
import app.request.PendingRequest;
import app.request.RequestManager;

import com.core.network.api.ApiTask;
import com.core.network.api.ApiType;
import com.core.network.api.LoadingListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of every request class: subclasses name the path and put the parameters; exe sends the
 * request and returns a handle that cancels it. A subclass may hold a request back
 * (onInterruptExe) and run it later with retryExe.
 */
public abstract class BaseRequest implements ApiTask, PendingRequest {
    private final ApiCallback callback;
    private final ApiType apiType;
    private final Map<String, Object> params = new LinkedHashMap<>();
    /**
     * Multipart file parts: part name -> file path.
     */
    private Map<String, String> files;
    private Object tag;
    private long shortestMs;
    private CacheStrategy cachePolicy;
    private LoadingListener loadingPage;
    private String filePath;
    private Object[] args;
    /**
     * The latest run: it delivers the outcome to the callback and the loading page.
     */
    private ApiRequest agent;
    /**
     * Handle of the latest run, registered in RequestManager under the tag.
     */
    private com.core.network.api.ApiRequest handle;
    /**
     * Set while onInterruptExe holds the latest run back.
     */
    private boolean held;

    public BaseRequest(ApiCallback callback, ApiType apiType) {
        this.callback = callback;
        this.apiType = apiType;
    }

    @Override
    public abstract String getApi();

    /**
     * Puts the parameters taken from the arguments of exe.
     */
    public abstract void onSetupParams(Object... args);

    public BaseRequest put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Adds a file part to an upload.
     */
    public BaseRequest putFile(String key, String filePath) {
        if (files == null) {
            files = new LinkedHashMap<>();
        }
        files.put(key, filePath);
        return this;
    }

    /**
     * The tag groups requests for cancelling: a View, Activity or Fragment tag cancels the request
     * when it is detached or destroyed.
     */
    public BaseRequest setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The result is delivered no sooner than this many milliseconds after the send.
     */
    public BaseRequest setShortestMs(long shortestMs) {
        this.shortestMs = shortestMs;
        return this;
    }

    public BaseRequest setCachePolicy(CacheStrategy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    /**
     * The page also follows a run already under way; null detaches it.
     */
    @Override
    public BaseRequest setLoadingPage(LoadingListener loadingPage) {
        this.loadingPage = loadingPage;
        if (agent != null) {
            agent.setCallback(loadingPage);
        }
        return this;
    }

    /**
     * File the body of a DOWNLOAD request is written to.
     */
    protected void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public ApiCallback getCallback() {
        return callback;
    }

    @Override
    public ResultCallback getAgentCallback() {
        return agent;
    }

    /**
     * Returning true holds the request back instead of sending it; the subclass runs it later
     * through retryExe.
     */
    protected boolean onInterruptExe(Object... args) {
        return false;
    }

    /**
     * Puts the parameters and sends the request. The handle cancels it; a held request also gets
     * one, so cancelling it drops the later run.
     */
    public com.core.network.api.ApiRequest exe(Object... args) {
        this.args = args;
        onSetupParams(args);
        return run(true);
    }

    @Override
    public void retryExe() {
        retryExe(true);
    }

    /**
     * Sends the request again with the same parameters. With interruptible false the subclass is
     * not asked to hold it back. A held request whose handle was cancelled meanwhile reports the
     * cancel instead.
     */
    @Override
    public void retryExe(boolean interruptible) {
        if (held) {
            held = false;
            if (handle.isCanceled()) {
                RequestManager.getInstance().removeRequest(tag, handle);
                agent.onCancel();
                return;
            }
        }
        run(interruptible);
    }

    private com.core.network.api.ApiRequest run(boolean interruptible) {
        // The previous run stays registered when its outcome was held back (login, binding or
        // session reset); it is replaced by this run.
        if (handle != null) {
            RequestManager.getInstance().removeRequest(tag, handle);
        }
        agent = new ApiRequest<Object>(this, callback, apiType);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            agent.addParam(entry.getKey(), entry.getValue());
        }
        if (files != null) {
            // ApiRequest keeps the multipart file parts under the name "headers".
            for (Map.Entry<String, String> entry : files.entrySet()) {
                agent.addHeader(entry.getKey(), entry.getValue());
            }
        }
        agent.setCacheStrategy(cachePolicy);
        agent.setDelay(shortestMs);
        agent.setTag(tag);
        agent.setFilePath(filePath);
        agent.setCallback(loadingPage);
        if (interruptible && onInterruptExe(args)) {
            held = true;
            handle = new com.core.network.api.ApiRequest(null);
            RequestManager.getInstance().addRequest(tag, handle);
            if (loadingPage != null) {
                loadingPage.onStart();
            }
            return handle;
        }
        handle = agent.execute();
        return handle;
    }
}
