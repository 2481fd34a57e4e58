/*
 * Carries the answer to a page's location request: JsBridgeInterface.getLocation hands a new,
 * empty one to the handler, which sets the code and the data. Only setters exist, so nothing here
 * reads the values back.
 */
package com.common.bridge.bean;

import java.io.Serializable;

/**
 * Answer to a page's location request: code "1" with the position, or "0" with empty data.
 */
public class ZBJTGetLocalRspBean implements Serializable {
    private static final long serialVersionUID = 2284519176350468211L;

    /**
     * Text, not a number, so it is "1" or "0" as strings.
     */
    private String code;
    private DataBean data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The position, every value as text; "lontitude" is the name the page reads.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -5317072948840167593L;

        private String latitude;
        /**
         * Keep this spelling: renaming the field changes the name the page reads.
         */
        private String lontitude;
        private String accuracy;
        private String city;
        private String address;
        private String speed;
        /**
         * Text like the other values, so its unit and format are whatever the caller sets.
         */
        private String timestamp;

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLontitude(String lontitude) {
            this.lontitude = lontitude;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
