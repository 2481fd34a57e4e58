/*
 * Uploads a portrait file to UPLOAD_PORTRAIT through UploadApi. Unlike the other tasks, it takes a
 * SimpleLoadCallback typed as UploadPortraitResponse.
 */
package com.bravanix.me.network.task;

import cn.com.jalvimex.biz.core.network.compatible.SimpleLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.UploadApi;

import com.bravanix.me.bean.UploadPortraitResponse;
import com.bravanix.me.network.api.APIManager;

public class UploadPortraitTask extends UploadApi<UploadPortraitResponse> {

    public UploadPortraitTask(SimpleLoadCallback<UploadPortraitResponse> apiCallback) {
        super(apiCallback);
    }

    /**
     * Index 0 must be a String file path, attached under the field "file"; a non-String argument
     * throws ClassCastException.
     */
    @Override
    public void onSetupParams(Object... params) {
        putFile("file", (String) params[0]);
    }

    @Override
    public String getApi() {
        return APIManager.endpoint.UPLOAD_PORTRAIT;
    }
}
