package com.common.bridge.bean;

import java.io.Serializable;

/**
 * A page's request to open an app screen: the screen's link.
 */
public class ZBJTOpenAppMobileBean implements Serializable {
    private static final long serialVersionUID = 7714028351669902583L;

    private String url;

    public String getUrl() {
        return url;
    }
}
