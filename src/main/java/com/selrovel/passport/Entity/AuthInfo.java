package com.selrovel.passport.Entity;

/*
* 认证信息
* */
public class AuthInfo {

    /**
     * One-time auth code of the signed-in account, which the app trades with its own server
     * (/api/account/auth_login) for a session.
     */
    private String code;

    public String getCode() {
        return code;
    }
}
