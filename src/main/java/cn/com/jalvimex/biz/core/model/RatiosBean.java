/*
 * Holds two independent String values under the keys p_480 and p_720, each with a getter and
 * setter; both start null.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class RatiosBean implements Serializable{

    private String p_480;
    private String p_720;

    public String getP_480() {
        return p_480;
    }

    public void setP_480(String p_480) {
        this.p_480 = p_480;
    }

    public String getP_720( ) {
        return p_720;
    }

    public void setP_720(String p_720) {
        this.p_720 = p_720;
    }
}
