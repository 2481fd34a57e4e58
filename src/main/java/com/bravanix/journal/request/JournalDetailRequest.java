/*
 * Sends a GET to the journal detail path. The first argument is the journal id, the second an
 * optional category id, and the optional third the start cursor for the next page.
 * JournalDetailAdapter passes them in that order.
 */
package com.bravanix.journal.request;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import com.bravanix.journal.bean.JournalDetailResponse;
import com.bravanix.journal.api.ApiUrls;

public class JournalDetailRequest extends GetLoadApi<JournalDetailResponse> {
    public JournalDetailRequest(ApiCallback<JournalDetailResponse> aCallback) {
        super(aCallback);
    }

    @Override
    public void onSetupParams(Object... args) {
        // args[1] is read without a length check, so callers must pass at least two arguments.
        put("journal_id",args[0]);
        // A category id whose text is "0" is left out, so the default int 0 from
        // JournalDetailAdapter sends no category filter.
        if (args[1]!=null&&!args[1].toString().equals("0")){
            put("journal_category_id",args[1]);
        }
        // With only two arguments no start is sent, which asks for the first page.
        if (args.length>2){
        if (args[2]!=null){
            put("start",args[2]);
        }}
    }

    @Override
    public String getApi() {
        return ApiUrls.ApiPath.DETAIL_PATH;
    }
}
