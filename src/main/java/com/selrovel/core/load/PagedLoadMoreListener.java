/*
 * Marks an ApiCallback as the receiver of a paged load-more request.
 */
package com.selrovel.core.load;

import app.network.callback.ApiCallback;

public interface PagedLoadMoreListener<T> extends ApiCallback<T> {
}
