package com.common.bridge.bean;

import java.io.Serializable;

/**
 * Answer to a page's file upload: code "1" with the server's answer text, or "0".
 */
public class ZBJTUploadFileRspBean implements Serializable {
    private static final long serialVersionUID = 3046681750928431952L;

    private String code;
    private String data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }
}
