/*
 * Pairs a request to load the next page with its successful result.
 */
package com.selrovel.core.load;

import com.selrovel.core.recycleView.LoadMoreInfo;

public interface LoadMoreListener<M> {
    void onLoadMore(PagedLoadMoreListener<M> listener);
    void onLoadMoreSuccess(M body, LoadMoreInfo info);
}
