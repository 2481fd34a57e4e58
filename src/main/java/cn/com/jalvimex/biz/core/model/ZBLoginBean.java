/*
 * Extends BaseData with a SessionBean, a ScoreNotify, an AccountBean, a sign notify flag and a
 * login day count. It implements SkipScoreInterface, which has no members, so other code can
 * detect it with an instanceof check.
 */
package cn.com.jalvimex.biz.core.model;

public class ZBLoginBean extends BaseData implements SkipScoreInterface {
    private static final long serialVersionUID = 8171155815845736951L;
    private SessionBean session;
    private ScoreNotify score_notify;
    private boolean sign_notify_flag;
    /**
     * A plain int that starts at zero; setLogin_days accepts any value, negative included.
     */
    private int login_days;
    
    private AccountBean account;

    /**
     * Returns the same AccountBean instance that was set, or null if none was.
     */
    public AccountBean getAccount() {
        return account;
    }

    public int getLogin_days() {
        return login_days;
    }

    public ScoreNotify getScore_notify() {
        return score_notify;
    }

    public SessionBean getSession() {
        return session;
    }

    public boolean isSign_notify_flag() {
        return sign_notify_flag;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setLogin_days(int login_days) {
        this.login_days = login_days;
    }

    public void setScore_notify(ScoreNotify score_notify) {
        this.score_notify = score_notify;
    }

    public void setSession(SessionBean session) {
        this.session = session;
    }

    public void setSign_notify_flag(boolean sign_notify_flag) {
        this.sign_notify_flag = sign_notify_flag;
    }
}
