/*
 * Form POST to the add-book shelf endpoint with no response body; onSetupParams sends the first
 * argument as product_id and adds no product_id when it is missing or null.
 */
package com.bravanix.widget.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

public class AddBookRequest extends PostFormApi<Void> {

    public AddBookRequest(ApiCallback<Void> mCallBack) {
        super(mCallBack);
    }

    @Override
    public void onSetupParams(Object... mParams) {
        if (mParams != null && mParams.length > 0 && mParams[0] != null) {
            put("product_id",mParams[0]);//产品ID
        }
    }

    @Override
    public String getApi() {
        return "/api/book_shelf/add_book";//添加书本订阅
    }

}
