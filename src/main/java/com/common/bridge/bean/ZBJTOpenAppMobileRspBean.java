package com.common.bridge.bean;

import java.io.Serializable;

/**
 * Answer to a page's request to open an app screen: code "1" when it opened, else "0".
 */
public class ZBJTOpenAppMobileRspBean implements Serializable {
    private static final long serialVersionUID = -3361852097412564405L;

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
