/*
 * Holds a nested, Serializable result: a numeric code plus a data wrapper whose about part carries
 * three public string values.
 */
package com.bravanix.me.bean;

import java.io.Serializable;

public class AboutResponse implements Serializable {

    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {


        public AboutBean about;

        public static class AboutBean implements Serializable {
            public String official_web_url;
            public String wei_bo_code;
            public String qr_code_url;
        }
    }
}
