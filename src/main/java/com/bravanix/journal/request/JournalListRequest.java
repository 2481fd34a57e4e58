/*
 * Sends a GET to the journal list path, with an optional first argument sent as start for paging.
 * JournalFragment calls it with no argument for the first page, and JournalAdapter passes the last
 * sort number for the next one.
 */
package com.bravanix.journal.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.journal.bean.JournalResponse;
import com.bravanix.journal.api.ApiUrls;

public class JournalListRequest extends GetLoadApi<JournalResponse> {

    public JournalListRequest(ApiCallback<JournalResponse> aCallback) {
        super(aCallback);
    }

    @Override
    public void onSetupParams(Object... args) {
        // With no arguments no start parameter is put, so the request asks for the first page.
        if (args.length>0){
        if (args != null && args.length>0) {
            put("start", args[0]);
        }}
    }

    @Override
    public String getApi() {
        return ApiUrls.ApiPath.LIST_PATH;
    }
}
