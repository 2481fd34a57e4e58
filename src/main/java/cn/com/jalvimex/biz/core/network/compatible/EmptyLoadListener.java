/*
 * Same as EmptyLoadCallback: error and cancel are ignored, and the other PagedLoadMoreListener
 * methods are left to subclasses.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import com.selrovel.core.load.PagedLoadMoreListener;

/**
 * do nothing
 */
public abstract class EmptyLoadListener<T> implements PagedLoadMoreListener<T> {

    @Override
    public void onError(String error, int status) {
    }

    @Override
    public void onCancel() {
    }
}
