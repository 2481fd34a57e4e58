package com.selrovel.passport.Entity;

import java.util.List;

/*
* 账户信息
* */
public class AccountInfo {

    /**
     * Empty or null when no phone number is bound.
     */
    private String phone_number;

    private List<ThirdPartyInfo> third_parties;

    public String getPhone_number() {
        return phone_number;
    }

    /**
     * The third-party sign-ins bound to the account; null when the server sends none.
     */
    public List<ThirdPartyInfo> getThird_parties() {
        return third_parties;
    }

    /*
    * 已绑定的第三方账号
    * */
    public static class ThirdPartyInfo {

        /**
         * 1 WeChat, 2 QQ, 3 Weibo.
         */
        private int auth_type;

        public int getAuth_type() {
            return auth_type;
        }
    }
}
