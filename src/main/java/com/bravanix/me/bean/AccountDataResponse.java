/*
 * Extends BaseData with one extra Serializable value, an account_management bean with three
 * boolean flags and a phone number string. That bean is reached only through a getter and setter
 * pair.
 */
package com.bravanix.me.bean;

import cn.com.jalvimex.biz.core.model.BaseData;

import java.io.Serializable;

public class AccountDataResponse extends BaseData implements Serializable {
    public static class AccountManagementBean implements Serializable {
        public boolean wei_bo;
        public boolean wei_xin;
        public boolean qq;
        public String phone_number;
    }

    /**
     * Null until setAccount_management assigns it.
     */
    private AccountManagementBean account_management;

    public AccountManagementBean getAccount_management() {
        return account_management;
    }

    public void setAccount_management(AccountManagementBean account_management) {
        this.account_management = account_management;
    }
}
