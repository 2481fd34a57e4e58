package com.core.network.api;

import okhttp3.Call;

/**
 * Handle of one sent (or held) request: lets the caller cancel it. The OkHttp call is null when the
 * request was not sent, e.g. while it waits for a session.
 */
public class ApiRequest {
    private final Call call;
    private volatile boolean canceled;

    public ApiRequest(Call call) {
        this.call = call;
    }

    /**
     * Cancels the OkHttp call, which then reports a cancel to the request's callbacks.
     */
    public void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled || (call != null && call.isCanceled());
    }

    /**
     * True until the request is cancelled; a call that already answered still counts.
     */
    public boolean isRunning() {
        return !isCanceled();
    }
}
