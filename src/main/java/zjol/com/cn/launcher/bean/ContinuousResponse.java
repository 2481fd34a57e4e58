/*
 * Public-field response holding a login-day count, a sign-notify flag and a nested score notice.
 */
package zjol.com.cn.launcher.bean;

import cn.com.jalvimex.biz.core.model.SkipScoreInterface;

public class ContinuousResponse implements SkipScoreInterface {

    public int login_days;
    public ScoreNotifyBean score_notify;
    public boolean sign_notify_flag;

    /**
     * Nested score notice: a popup flag, a balance, a task string and an obtained amount.
     */
    public static class ScoreNotifyBean {

        public boolean popup;
        public int balance;
        public String task;
        public int obtained;
    }

}
