/*
 * Adds up playback time for one article in a process-wide singleton and later sends it as a single
 * analytics event. addLocalDuration adds to the running total while the same article instance
 * keeps arriving, and restarts the total when a different instance arrives. uploadPlayDuration
 * sends the total and then clears both fields, so each accumulated span is reported once.
 */
package zjol.com.cn.player.utils;

import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.torvavel.news.analytics.Analytics;

import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.LogUtils;

public class AnalyticsDurationTracker {
    private static AnalyticsDurationTracker instance;
    private AnalyticsDurationTracker(){}

    public static AnalyticsDurationTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsDurationTracker.class){
                if (instance == null){
                    instance = new AnalyticsDurationTracker();
                }
            }
        }
        return instance;
    }
   private ArticleBean article;

    private long duration;


    public void addLocalDuration(ArticleBean newArticle, long duration){
        if (newArticle == null) return;
        // This is an identity check, not equals: a distinct ArticleBean with the same content
        // resets the total instead of adding to it.
        if (article == newArticle){
            this.duration += duration;
        }else {
            this.article = newArticle;
            this.duration = duration;
        }

        LogUtils.d("AnalyticsDuration","addLocalDuration=="+this.duration/1000);

    }

    public void uploadPlayDuration(){
        // Nothing is sent before any duration has been recorded, or right after a previous upload
        // has cleared the total.
        if (article == null || duration==0) return;
        LogUtils.d("AnalyticsDuration","uploadPlayDuration==total=="+this.duration/1000);
        // The object ID is the uuid for UGC articles and the id otherwise. Duration is kept in
        // milliseconds and sent as whole seconds, so 2500 ms is reported as 2.
        Analytics.create(AppEnvironment.getContext(), "A0010", "新闻详情页", false)
                .setObjectId(article.isUGC() ? String.valueOf(article.getUuid()) : article.getId() + "")//稿件ID
                .setMlfId(article.getMlf_id() + "")//融合中心稿件ID
                .setObjectName(article.getList_title())//稿件标题
                .setUrl(article.getUrl())//稿件URL
                .setChannelId(article.getChannel_id())// 所属频道ID
                .setChannelName(article.getChannel_name())// 所属频道名称
                .setAuthorId(article.getAccount_id())// 作者ID
                .setAuthorName(article.getAccount_nick_name())// 作者名称
                .setContentCode("C21")
                .setDuration(duration / 1000)// 在本稿件停留时长
                .build()
                .send();
        this.article = null;
        this.duration = 0;
    }

}
