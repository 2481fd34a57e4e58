package com.common.bridge.bean;

import java.io.Serializable;

/**
 * Answer to a page's request to edit the user's account: code "1" or "0".
 */
public class ZBJTModifyUserInfoRspBean implements Serializable {
    private static final long serialVersionUID = -1947328405526617190L;

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
