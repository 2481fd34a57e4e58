package cn.com.jalvimex.biz.core.model;

import cn.com.jalvimex.biz.core.http.ResponseMarker;

/**
 * A file stored by /api/file/upload: the URL it is served at.
 */
public class UploadFileBean implements ResponseMarker {

    private String url;

    public String getUrl() {
        return url;
    }
}
