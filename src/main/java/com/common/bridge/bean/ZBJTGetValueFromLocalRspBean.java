package com.common.bridge.bean;

import java.io.Serializable;

/**
 * Answer to a page reading a value it kept: the key asked for arrives set, the handler sets the
 * value (null when none is kept) and the code.
 */
public class ZBJTGetValueFromLocalRspBean implements Serializable {
    private static final long serialVersionUID = -6650187243072914329L;

    private String code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1598274036612840073L;

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
