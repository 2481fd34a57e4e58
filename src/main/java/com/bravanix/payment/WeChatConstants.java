/*
 * Holds WeChat-related constants, plus keys for passing a shown message's parts.
 */
package com.bravanix.payment;

/**
 * 功    能：微信常量
 */
public class WeChatConstants {

    /**
     * 微信 APP ID
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final int TIMELINE_SUPPORTED_VERSION = 1;

    /**
     * Groups the string keys for a message's title, body and thumbnail data.
     */
    public static class WeChatShowMsgKeys {
        /**
         * 展示消息的 KEY
         */
        public static final String TITLE_KEY = "showmsg_title";
        public static final String MESSAGE_KEY = "showmsg_message";
        public static final String THUMB_DATA_KEY = "showmsg_thumb_data";
    }
}
