/*
 * Holds a share outcome: an integer code, zero by default, and a message.
 */
package cn.com.jalvimex.biz.core.share;

public class ShareResultInfo {
    public int code = 0;
    public String message;
}
