package com.common.bridge.bean;

import java.io.Serializable;

/**
 * A value a page keeps in the app under its key.
 */
public class ZBJTGetValueFromLocalBean implements Serializable {
    private static final long serialVersionUID = 4120598739618834106L;

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
