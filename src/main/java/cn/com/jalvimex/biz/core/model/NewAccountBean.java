/*
 * Wraps one package-level AccountBean behind a getter and setter, with its own fixed
 * serialVersionUID; the reference stays null until set.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class NewAccountBean implements Serializable {

    private static final long serialVersionUID = 9197257698964195930L;
    private AccountBean account;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

}
