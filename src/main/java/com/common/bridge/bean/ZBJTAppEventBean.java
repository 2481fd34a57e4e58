package com.common.bridge.bean;

import java.io.Serializable;

/**
 * An event a page reports to the app.
 */
public class ZBJTAppEventBean implements Serializable {
    private static final long serialVersionUID = -2776314029458120385L;
}
