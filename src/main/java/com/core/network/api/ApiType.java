package com.core.network.api;

/**
 * How a request is sent: GET with a query, POST with a JSON body, POST with a form body, POST with
 * a multipart body, or a GET whose body is saved to a file.
 */
public enum ApiType {
    GET,
    POST,
    POST_FORM,
    POST_UPLOAD,
    DOWNLOAD
}
