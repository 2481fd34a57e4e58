/*
 * Wraps one ScoreNotify object under score_notify, with its own fixed serialVersionUID; the value
 * stays null until set.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

/**
 * 普通得分
 */
public class DataHookScoreNotify implements Serializable {

    private static final long serialVersionUID = -4130563089118684169L;
    private ScoreNotify score_notify;

    public ScoreNotify getScore_notify() {
        return score_notify;
    }

    public void setScore_notify(ScoreNotify score_notify) {
        this.score_notify = score_notify;
    }
}
