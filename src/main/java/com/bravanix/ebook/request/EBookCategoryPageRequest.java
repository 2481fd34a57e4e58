package com.bravanix.ebook.request;

import androidx.annotation.Nullable;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.core.network.api.ApiRequest;
import com.bravanix.ebook.bean.EBookStoreCategoryResponse;

import app.network.callback.ApiCallback;

/**
 * The store's categories with one page of a category's books. Without arguments it asks for the
 * first category's first page; with them, for type_id's page after the "start" paging cursor.
 */
public class EBookCategoryPageRequest extends GetLoadApi<EBookStoreCategoryResponse> {
    public EBookCategoryPageRequest(ApiCallback<EBookStoreCategoryResponse> callback) {
        super(callback);
    }


    @Override
    public String getApi() {
        return "/api/book/list_type";
    }

    @Nullable
    @Override
    public ApiRequest exe(Object... objects) {
        return super.exe(objects);
    }

    // args: category id, sort number of the last loaded book
    @Override
    public void onSetupParams(Object... args) {
        // args[1] is read whenever args is non-empty, so callers must pass two elements. A null
        // element leaves its parameter out, and a null cursor asks for the first page.
        if (args != null && args.length > 0) {
            if (args[0] != null) {
                put("type_id", args[0]);
            }
            if (args[1] != null) {
                put("start", args[1]);
            }
        }
    }

}
