package com.core.network.api;

import app.network.callback.ApiCallback;

/**
 * A callback whose data type can't be read from its own class: it names the class and the generic
 * supertype to resolve the type argument from.
 */
public interface TypedCallback<T> extends ApiCallback<T> {

    Class getActualClass();

    Class getGenericClass();
}
