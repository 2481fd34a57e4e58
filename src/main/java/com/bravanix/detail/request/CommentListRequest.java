/*
 * GET request for a book's comment list. It takes the book id and an optional start offset, and
 * reports to the given callback.
 */
package com.bravanix.detail.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.detail.bean.BookCommentResponse;

public class CommentListRequest extends GetLoadApi<BookCommentResponse> {
    public CommentListRequest(ApiCallback<BookCommentResponse> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... objects) {
        if (objects != null) {
            if(objects.length > 0 && objects[0] != null){
                put("product_id", objects[0]);
            }

            if(objects.length > 1 && objects[1] != null){
                put("start", objects[1]);
            }

        }
    }

    @Override
    public String getApi() {
        return "/api/comment/list";
    }
}
