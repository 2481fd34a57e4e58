/*
 * A serializable holder of upload parameters: a server URL, a local file reference, an input field
 * name, an extra string and a file name. Every value is a nullable string with a plain getter and
 * setter.
 */
package com.common.bridge.bean;

import java.io.Serializable;

public class ZBJTUploadFileBean implements Serializable {
    private static final long serialVersionUID = 5096286035914299378L;
    private String serverUrl;//上传的地址
    /**
     * The local source of the upload; stored unchecked, so the uploader must verify it exists.
     */
    private String localUrl;
    private String inputName;
    /**
     * The extra value is an opaque string; its format is defined only by whoever reads it.
     */
    private String extend;
    private String fileName;

    public String getExtend() {
        return extend;
    }

    public String getFileName() {
        return fileName;
    }

    public String getInputName() {
        return inputName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
