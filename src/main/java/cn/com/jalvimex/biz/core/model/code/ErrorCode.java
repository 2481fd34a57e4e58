/*
 * Integer error codes as compile-time constants; Java inlines them into each reader, so changing
 * one needs those readers recompiled.
 */
package cn.com.jalvimex.biz.core.model.code;

public class ErrorCode {
    public static final int ERROR_CANCELLATION = 52004;
    public static final int ERROR_DEVICE_LIMIT = 52005;
    public static final int ERROR_DEVICE_TIME = 9999;
}
