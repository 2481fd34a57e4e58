/*
 * Wraps an AccountSignBean under the account_sign key, so a response body nests the sign data one
 * level down.
 */
package zjol.com.cn.launcher.bean;

import java.io.Serializable;

public class AccountSignResponse implements Serializable {

    private AccountSignBean account_sign;

    public AccountSignBean getAccount_sign() {
        return account_sign;
    }

    public void setAccount_sign(AccountSignBean account_sign) {
        this.account_sign = account_sign;
    }
}
