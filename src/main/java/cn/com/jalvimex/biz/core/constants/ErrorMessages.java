/*
 * Holds numeric result codes and turns a code plus an optional server message into text for the
 * user. HttpStatusCodes mixes standard HTTP statuses with larger numeric codes, ServiceErrorCodes
 * holds six-digit codes, and getErrorMessage switches over both sets only when the message passed
 * in is empty.
 */
package cn.com.jalvimex.biz.core.constants;

import android.text.TextUtils;

/**
 * 错误码与错误信息
 */
public final class ErrorMessages {

    /**
     * HTTP Status Codes
     */
    public static final class HttpStatusCodes {

        public static final int BAD_REQUEST = 400;

        public static final int UNAUTHORIZED = 401;

        public static final int PAYMENT_REQUIRED = 402;

        public static final int API_ERROR_50101 = 50101;

        public static final int FORBIDDEN = 403;

        public static final int NOT_FOUND = 404;

        public static final int METHOD_NOT_ALLOWED = 405;

        public static final int REQUEST_TIMEOUT = 408;

        public static final int INTERNAL_ERROR = 500;

        public static final int NOT_IMPLEMENTED = 501;

        public static final int API_ERROR_50105 = 50105;

        public static final int API_ERROR_50500 = 50500;

        public static final int API_ERROR_52002 = 52002;

        public static final int API_ERROR_10403 = 10403;

        public static final int API_ERROR_10010 = 10010;

        /**
         * 请求失败
         */
        public static final int REQUEST_FAILED = 10100;

        /**
         * 处理失败
         */
        public static final int PROCESS_FAILED = 10300;

        public static final int API_ERROR_50604 = 50604;
    }

    /**
     * Top-level success and failure markers, kept apart from both nested code sets and not handled
     * by getErrorMessage, so -1 with an empty message gets the default text.
     */
    public static final int SUCCESS_CODE = 0;

    public static final int FAILURE_CODE = -1;

    /**
     * 服务内部具体的错误码
     */
    public static class ServiceErrorCodes {

        public static final int NETWORK_FAILURE = 400502;

        public static final int SERVER_BUSY = 400503;

        public static final int NETWORK_TIMEOUT = 400504;

        public static final int LOGIN_EXPIRED = 200101;

        public static final int ACCOUNT_LOCKED = 200103;

        public static final int TOKEN_INVALID = 200104;

        public static final int ORDER_CANCELLED = 300404;

        public static final int ORDER_DUPLICATE = 300408;

        public static final int ORDER_PENDING = 300401;

    }

    /**
     * 获取错误信息
     *
     * @param code 错误码
     * @param message 错误信息
     * @return 错误信息
     */
    public static String getErrorMessage(int code, String message) {
        // A non-empty message always wins: code 403 with message "x" returns "x" untouched; only a
        // null or empty message is replaced below.
        if (TextUtils.isEmpty(message)) {
            // Case labels from both nested classes share this switch, so any constant added here
            // must not repeat another label's value or the class will not compile.
            switch (code) {
            case HttpStatusCodes.FORBIDDEN:
                message = "登录验证失败";
                break;
            case HttpStatusCodes.NOT_IMPLEMENTED:
                message = "验证码不匹配";
                break;
            case ServiceErrorCodes.NETWORK_FAILURE:
                message = "网络连接失败";
                break;
            case ServiceErrorCodes.NETWORK_TIMEOUT:
                message = "网络连接超时";
                break;
            case HttpStatusCodes.PROCESS_FAILED:
                message = "处理失败";
                break;
            case HttpStatusCodes.REQUEST_FAILED:
                message = "请求失败";
                break;
            // Every other code, including listed ones such as SERVER_BUSY (400503) or UNAUTHORIZED
            // (401), falls through to this generic server-failure text.
            default:
                message = "服务器处理失败";
                break;
            }
        }
        return message;
    }

}
