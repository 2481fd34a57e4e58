/*
 * Bundles a session and an account, with hasSession as its single check for a usable session.
 */
package cn.com.jalvimex.biz.core.model;

import android.text.TextUtils;

/**
 * API接口__init__json
 */
public class DataApiInit extends BaseData {

    private SessionBean session;
    private AccountBean account;

    public SessionBean getSession() {
        return session;
    }

    public void setSession(SessionBean session) {
        this.session = session;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    /**
     * Returns false when session is null or its id is null or empty, since TextUtils.isEmpty
     * treats both as empty; an id made only of spaces still passes.
     */
    public boolean hasSession() {
        return session != null && !TextUtils.isEmpty(session.getId());
    }
}
