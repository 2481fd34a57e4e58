package com.selrovel.passport.Entity;

/*
* 手机号或第三方账号检查结果
* */
public class CheckPhoneInfo {

    /**
     * Whether an account already exists for the phone number or third-party identity checked.
     */
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
