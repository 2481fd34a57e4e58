package com.core.network.api;

/**
 * Progress states: request body upload, then response body download.
 */
public enum ApiState {
    REQUEST_START,
    REQUEST_PROCESS,
    REQUEST_END,
    RESPONSE_START,
    RESPONSE_PROCESS,
    RESPONSE_END
}
