package cn.torvavel.news.analytics;

import com.umeng.analytics.MobclickAgent;

/**
 * Account side of the statistics.
 */
public class Analytics2 {

    /**
     * Counts the events that follow for the account: signs it in to Umeng statistics.
     */
    public static void disposeEvents(String accountId) {
        MobclickAgent.onProfileSignIn(accountId);
    }
}
