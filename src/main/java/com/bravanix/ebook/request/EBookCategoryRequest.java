/*
 * Requests the /api/book/list_type endpoint for a category. When any argument is given, the first
 * one is put as type_id, even if it is null. The exe override only forwards to GetLoadApi.exe.
 */
package com.bravanix.ebook.request;

import androidx.annotation.Nullable;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.core.network.api.ApiRequest;
import com.bravanix.ebook.bean.EBookStoreCategoryResponse;

import app.network.callback.ApiCallback;

public class EBookCategoryRequest extends GetLoadApi<EBookStoreCategoryResponse> {


    public EBookCategoryRequest(ApiCallback<EBookStoreCategoryResponse> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... args) {
        if (args != null && args.length > 0) {
            put("type_id", args[0]);
        }
    }
 @Nullable
    @Override
    public ApiRequest exe(Object... objects) {
        return super.exe(objects);
    }
    @Override
    public String getApi() {
        return "/api/book/list_type";
    }
}
