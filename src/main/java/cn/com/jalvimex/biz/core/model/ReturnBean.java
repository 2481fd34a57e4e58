package cn.com.jalvimex.biz.core.model;

/**
 * Envelope of every API answer: code 0 means success, message explains any other code, data is
 * the payload.
 */
public class ReturnBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
