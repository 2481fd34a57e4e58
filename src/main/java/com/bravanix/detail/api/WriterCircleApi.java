/*
 * Wraps the writer circle request: the path from ApiPaths plus writer_id, tagged by the caller,
 * with results sent to the given callback.
 */
package com.bravanix.detail.api;

import com.bravanix.detail.bean.WriterCircleResponse;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.http.request.RequestFactory;

/**
 * @className com.bravanix.detail.api.WriterCircleApi
 * <p>
 * 创作圈
 */
public class WriterCircleApi {

    /**
     * 获取创作圈数据
     */
    public static void fetchWriterCircle(Object tag,String writerId,ApiCallback<WriterCircleResponse> callback){

        // Every setter returns the builder, so the path, parameter and tag are all set before
        // exe() runs last.
        RequestFactory.create(callback)
            .setApi(ApiPaths.WRITER_LIST_PATH)
            .put("writer_id",writerId)
            .setTag(tag)
            .exe();


    }



}
