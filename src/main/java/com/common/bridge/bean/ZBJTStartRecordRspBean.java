/*
 * A serializable response holder for a started recording: a code string and a nested data object
 * with an audio path and a record id. It has no logic beyond getters and setters.
 */
package com.common.bridge.bean;

import java.io.Serializable;

public class ZBJTStartRecordRspBean implements Serializable {
    private static final long serialVersionUID = 4540040762776852551L;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private String code;
    private DataBean data;

    /**
     * A static nested class with its own serialization id, so it can be serialized on its own.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 393092254530195749L;

        public String getAudioPath() {
            return audioPath;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setAudioPath(String audioPath) {
            this.audioPath = audioPath;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        private String audioPath;
        /**
         * Kept as a string, so ids are compared as text; null until setRecordId is called.
         */
        private String recordId;
    }
}
