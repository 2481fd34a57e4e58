package com.core.network.api;

/**
 * A loading page bound to a request: told when the request starts and how it ends, on the main
 * thread.
 */
public interface LoadingListener {

    /**
     * Called with the request this page now shows, so the page can run it again.
     */
    void bindRequest(ApiTask request);

    void onStart();

    void onSuccess(Object result);

    void onError(String errorMsg, int status);

    void onCancel();
}
