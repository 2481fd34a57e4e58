/*
 * A serializable holder for image-selection options: count, data type and source type, all stored
 * as strings.
 */
package com.common.bridge.bean;

import java.io.Serializable;

public class ZBJTSelectImageBean implements Serializable {
    private static final long serialVersionUID = 3183504733113470132L;

    public String getCount() {
        return count;
    }

    public String getDataType() {
        return dataType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The count is a String, so a consumer must parse it and handle null or non-numeric text
     * itself.
     */
    private String count;
    private String dataType;
    private String sourceType;
}
