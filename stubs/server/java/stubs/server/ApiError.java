/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

/**
 * A business error: the server answers HTTP 200 with the envelope {code, message, data: null}.
 * Handlers throw it; the codes are the ones the app's response handling knows.
 */
public class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** No session id, or one the server never issued: the app drops its session and runs init again. */
    public static final int SESSION_INVALID = 50101;
    /** A session the server has ended: handled by the app like SESSION_INVALID. */
    public static final int SESSION_EXPIRED = 402;
    /** The endpoint needs a signed-in account and the session belongs to a guest. */
    public static final int LOGIN_REQUIRED = 50105;
    /** The account's sign-in was withdrawn by the server: the app asks for a new login. */
    public static final int LOGIN_EXPIRED = 50500;
    /** The endpoint needs an account with a bound mobile number. */
    public static final int MOBILE_REQUIRED = 10403;
    /** A required parameter is missing or malformed (the stand-in's own code). */
    public static final int BAD_PARAM = 10001;
    /** The content asked for does not exist (or was taken down). */
    public static final int NOT_FOUND = 10010;
    /** The account already owns the product it asks to buy (the payment dialog closes on it). */
    public static final int ALREADY_BOUGHT = 52017;

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** A missing or malformed parameter. */
    public static ApiError badParam(String name) {
        return new ApiError(BAD_PARAM, "参数错误: " + name);
    }

    /** Content that is not in the store. */
    public static ApiError notFound(String what) {
        return new ApiError(NOT_FOUND, "内容不存在: " + what);
    }
}
