package com.core.network.api;

import okhttp3.Request;

/**
 * OkHttp request tag carrying the progress listener of the request.
 */
public class ApiTag {
    private Request request;
    private final Object progressListener;

    public ApiTag(Request request, Object progressListener) {
        this.request = request;
        this.progressListener = progressListener;
    }

    public Object getProgressListener() {
        return progressListener;
    }

    public void setRequest(Request request) {
        this.request = request;
    }
}
