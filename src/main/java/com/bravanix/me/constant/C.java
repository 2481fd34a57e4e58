/*
 * Shared limits: minimum password length, SMS code digit count, and SMS wait time.
 */
package com.bravanix.me.constant;

public class C {
    /**
     * 手机密码的最小限制
     */
    public static final int PASSWORD_MIN_LENGTH = 6;
    /**
     * 短信验证码的位数限制
     */
    public static final int SMS_LENGTH = 6;
    /**
     * sms获取等待时间
     */
    public static final int WAIT_TIME = 60;
}
