/*
 * Holds resultStatus and result as raw Strings, while the nested Result holds a single certifyId.
 */
package cn.com.jalvimex.biz.core.model;

public class AlipayAuthResult extends BaseData {
    public String resultStatus;
    public String result;

    public static class Result extends BaseData {
        public String certifyId;

        public Result() {
        }
    }
}
