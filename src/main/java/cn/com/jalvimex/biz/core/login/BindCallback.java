/*
 * Result of a third-party bind, supplied by whoever constructs ThirdPartyBindHelper.
 */
package cn.com.jalvimex.biz.core.login;

public interface BindCallback {
    void onBindSuccess(String pakform);

    void onBindFail(String pakform, String uid, String accessToken, int errorCode, String errorMsg);
}
