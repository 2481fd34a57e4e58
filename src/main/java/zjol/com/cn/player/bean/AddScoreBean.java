/*
 * Holds a single ScoreNotify in score_notify, with a plain getter and setter.
 */
package zjol.com.cn.player.bean;

public class AddScoreBean {
    private ScoreNotify score_notify;

    public ScoreNotify getScore_notify() {
        return score_notify;
    }

    public void setScore_notify(ScoreNotify score_notify) {
        this.score_notify = score_notify;
    }
}
