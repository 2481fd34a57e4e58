package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

/**
 * Answer of /api/account/get_access_token: the passport token that stands for one app session in
 * the account service's bind, alter-phone and unbind requests.
 */
public class AccessTokenBean implements Serializable {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
