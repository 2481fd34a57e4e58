/*
 * A serializable response holder with a code string and a nested data object holding two string
 * lists, one of image entries and one of base64 entries. The accessors pass the list references
 * through as given.
 */
package com.common.bridge.bean;

import java.io.Serializable;
import java.util.List;

public class ZBJTSelectImageRspBean implements Serializable {
    private static final long serialVersionUID = -6742580407990441696L;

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
     * A static nested class, so it serializes without an outer instance.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -4834636286384394386L;

        public List<String> getBase64List() {
            return base64List;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setBase64List(List<String> base64List) {
            this.base64List = base64List;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        /**
         * The two lists are independent fields; nothing here keeps their lengths or order in step,
         * and each is null until set.
         */
        private List<String> imageList;
        private List<String> base64List;

    }
}
