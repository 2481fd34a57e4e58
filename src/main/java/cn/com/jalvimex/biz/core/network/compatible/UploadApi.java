/*
 * A LoadableApi sending POST_UPLOAD requests, with a SimpleLoadCallback as its callback.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import com.core.network.api.ApiType;

public abstract class UploadApi<T> extends LoadableApi<T> {
    public UploadApi(SimpleLoadCallback<T> callback) {
        super(callback, ApiType.POST_UPLOAD);
    }
}
