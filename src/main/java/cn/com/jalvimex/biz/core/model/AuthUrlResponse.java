/*
 * Two public String fields, url and certify_id, with no accessors or checks.
 */
package cn.com.jalvimex.biz.core.model;

public class AuthUrlResponse extends BaseData {
    public String url;
    public String certify_id;
}
