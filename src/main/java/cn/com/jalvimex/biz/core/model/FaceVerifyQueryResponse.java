/*
 * Groups two nested records, Result with three Strings including passed and CertInfo with
 * cert_name and cert_no, all public and null until set.
 */
package cn.com.jalvimex.biz.core.model;

public class FaceVerifyQueryResponse extends BaseData {

    public Result result;
    public CertInfo cert_info;

    public static class Result extends BaseData {
        public String passed;
        public String material_info;
        public String identity_info;
    }

    public static class CertInfo extends BaseData {
        public String cert_name;
        public String cert_no;
    }
}
