package com.core.network.api;

/**
 * Gate asked before a request is sent.
 */
public interface ApiInterceptor {

    /**
     * @return true to keep the request from being sent
     */
    boolean intercept(ApiTask api);
}
