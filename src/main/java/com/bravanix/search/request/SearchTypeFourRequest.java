/*
 * Builds a /api/global/search request with type 4; this is the request SearchResultAuthorFragment
 * sends, and its callback receives a SearchResponse.
 */
package com.bravanix.search.request;

import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

import app.network.callback.ApiCallback;

import com.bravanix.search.bean.SearchResponse;

/**
 * 搜索作者：
 * 1,keyword
 * 2,start
 */
public class SearchTypeFourRequest extends GetLoadApi<SearchResponse> {

    public SearchTypeFourRequest(ApiCallback<SearchResponse> callback) {
        super(callback);
    }

    @Override
    public void onSetupParams(Object... params) {
        // params are read by position: the first becomes keyword and the second start, each only
        // when present and non-null, while type is always added. Example: exe("abc") sends
        // keyword=abc and type=4.
        if (null != params) {
            if (params.length > 0) {
                if (null != params[0]) {
                    put("keyword", params[0]);
                }
            }
            if (params.length > 1) {
                if (null != params[1]) {
                    put("start", params[1]);
                }
            }
        }

        put("type", 4);
    }

    @Override
    public String getApi() {
        return "/api/global/search";
    }
}
