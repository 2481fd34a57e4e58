package com.common.bridge.bean;

import java.io.Serializable;

/**
 * Answer that only says whether a call worked: code "1" or "0".
 */
public class ZBJTReturnBean implements Serializable {
    private static final long serialVersionUID = 5563709811286440257L;

    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
