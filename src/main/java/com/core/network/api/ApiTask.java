package com.core.network.api;

import app.network.callback.ApiCallback;

/**
 * One request as the network stack sees it: its path, its result callback, the loading page bound
 * to it, and a way to run it again.
 */
public interface ApiTask {

    /**
     * Path under the API base URL, or an absolute URL.
     */
    String getApi();

    ApiCallback getCallback();

    ApiTask setLoadingPage(LoadingListener loadingPage);

    void retryExe(boolean interruptible);
}
