/*
 * Keys for values kept in shared preferences; LAST_LOGIN is read to prefill the login account.
 */
package com.bravanix.me.constant;

public class SPKey {

    /**
     * 推送开关状态
     */
    public static final String PUSH_STATUS = "push_status";
    public static final String IS_PHONE = "isPhone";
    /**
     * 最后一次登录的账户
     */
    public static final String LAST_LOGIN = "last_login";
}
