/*
 * Wraps one WriterCircleBean, which Gson reads and writes under the JSON key writer_circle rather
 * than the Java field name.
 */
package com.bravanix.detail.bean;

import cn.com.jalvimex.biz.core.model.harvest.WriterCircleBean;

import com.google.gson.annotations.SerializedName;

public class WriterCircleResponse {
    @SerializedName("writer_circle")
    public WriterCircleBean writerCircle;

    public WriterCircleBean getWriterCircle() {
        return writerCircle;
    }

    public void setWriterCircle(WriterCircleBean writerCircle) {
        this.writerCircle = writerCircle;
    }
}
