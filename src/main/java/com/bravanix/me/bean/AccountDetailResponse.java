/*
 * Serializable wrapper exposing a single public AccountBean field named account.
 */
package com.bravanix.me.bean;

import cn.com.jalvimex.biz.core.model.AccountBean;

import java.io.Serializable;

public class AccountDetailResponse implements Serializable {

    public AccountBean account;

}
