/*
 * Creates a UniversityRequestBuilder for the given callback with its type argument inferred.
 */
package com.bravanix.appreciate.university.api;

import app.network.callback.ApiCallback;

public class UniversityRequestFactory {

  public static <T> UniversityRequestBuilder<T> create(ApiCallback<T> callback) {
    return new UniversityRequestBuilder<>(callback);
  }
}
