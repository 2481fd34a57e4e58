/*
 * Holds the request path string used to fetch the writer circle list.
 */
package com.bravanix.detail.api;

public class ApiPaths {
    public static final String WRITER_LIST_PATH = "/api/writer/list";
}
