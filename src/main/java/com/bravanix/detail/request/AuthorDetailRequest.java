/*
 * GET request for a writer's detail. It takes the writer id and an optional start offset, sending
 * each only when present and non-null, and reports to the given callback.
 */
package com.bravanix.detail.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.detail.bean.AuthorDetailResponse;

public class AuthorDetailRequest extends GetLoadApi<AuthorDetailResponse> {
    public AuthorDetailRequest(ApiCallback<AuthorDetailResponse> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... objects) {
        if (objects != null) {
            if (objects.length > 0 && objects[0] != null) {
                put("writer_id", objects[0]);
            }

            if(objects.length > 1 && objects[1] != null){
                put("start", objects[1]);
            }

        }
    }

    @Override
    public String getApi() {
        return "/api/writer/detail";
    }
}
