/*
 * A serializable holder of an int request value and an ArrayList of strings for signing
 * parameters.
 */
package com.common.bridge.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ZBJTUserInfoBean implements Serializable {
    private static final long serialVersionUID = -629323834967335274L;

    /**
     * Explicitly starts at 0, the same value an int field would get by default.
     */
    private int request = 0;
    /**
     * Typed as ArrayList rather than List, which keeps the field serializable, since ArrayList
     * itself is.
     */
    private ArrayList<String> signParaList;

    public int getRequest() {
        return request;
    }

    public ArrayList<String> getSignParaList() {
        return signParaList;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public void setSignParaList(ArrayList<String> signParaList) {
        this.signParaList = signParaList;
    }
}
