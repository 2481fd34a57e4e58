/*
 * Holds push settings: a nested SettingBean with an int daily_hotspot_flag, plus a top-level tjlm
 * boolean.
 */
package com.bravanix.me.bean;

import java.io.Serializable;

public class UserPushSettingResponse implements Serializable {

    /**
     * setting : {"daily_hotspot_flag":1}
     * tjlm : true
     */

    public SettingBean setting;
    public boolean tjlm;

    public static class SettingBean implements Serializable {
        /**
         * daily_hotspot_flag : 1
         */

        public int daily_hotspot_flag;
    }
}
