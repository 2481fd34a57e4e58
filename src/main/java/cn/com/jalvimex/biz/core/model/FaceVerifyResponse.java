/*
 * Wraps one nested ResultBean holding public certify_url and certify_id Strings, neither checked.
 */
package cn.com.jalvimex.biz.core.model;

public class FaceVerifyResponse extends BaseData {

    public ResultBean result;
    public static class ResultBean extends BaseData {
        public String certify_url;
        public String certify_id;
    }
}
