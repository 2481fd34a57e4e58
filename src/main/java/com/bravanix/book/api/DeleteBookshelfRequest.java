/*
 * Builds the bookshelf delete call on PostFormApi, with the product id from args[0].
 */
package com.bravanix.book.api;

import androidx.annotation.Nullable;

import app.network.callback.ApiCallback;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import com.core.network.api.ApiRequest;

public class DeleteBookshelfRequest extends PostFormApi {

    public <T> DeleteBookshelfRequest(ApiCallback<T> callback) {
        super(callback);
    }

    /**
     * Only forwards to the superclass, whose result may be null, as the annotation declares.
     */
    @Override
    public @Nullable
    ApiRequest exe(Object... args) {
        return super.exe(args);
    }

    @Override
    public void onSetupParams(Object... args) {
        put("product_id", args[0]);
    }

    @Override
    public String getApi() {
        return "/api/book_shelf/delete";
    }
}
