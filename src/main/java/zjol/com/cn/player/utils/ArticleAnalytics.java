/*
 * Sends analytics events for an article by copying fields of an ArticleBean into an Analytics
 * builder, then building and sending the event. Both short track methods pass nulls to
 * trackArticleDetailed, which fills in the default page name and page code. The detail-view and
 * topic-tag methods build their own events with fixed event keys and page codes. Every method
 * reads the bean without a null check, so callers must pass a non-null bean.
 */
package zjol.com.cn.player.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.torvavel.news.analytics.Analytics;

public class ArticleAnalytics {

    public static void trackArticle(Context context, String eventKey, ArticleBean bean) {
        // Source, page name and base source are all null, so the defaults in trackArticleDetailed
        // apply.
        trackArticleDetailed(context, eventKey, bean, null, null, null);
    }

    public static void trackArticleWithSource(Context context, String eventKey, ArticleBean bean, String source) {
        trackArticleDetailed(context, eventKey, bean, source, null, null);
    }

    /**
     * Empty or null pageName and baseSource fall back to the detail-page name and "C21". For
     * example, passing ("", null) sends the detail-page name with page code "C21". The title falls
     * back from doc_title to list_title when doc_title is empty.
     */
    public static void trackArticleDetailed(Context context, String eventKey, ArticleBean bean, String source, String pageName, String baseSource) {
        if (TextUtils.isEmpty(pageName)) pageName = "新闻详情页";
        if (TextUtils.isEmpty(baseSource)) baseSource = "C21";
        String title = bean.getDoc_title();
        if (TextUtils.isEmpty(title)) title = bean.getList_title();
        // The article id is the uuid for UGC beans and the numeric id turned into a string
        // otherwise. The object id is mlf_id turned into a string, so a value is always set. A
        // null source is passed through unchanged.
        Analytics.create(context, eventKey, pageName, false)
                .setObjectId(bean.getMlf_id() + "")
                .setArticleId(bean.isUGC() ? bean.getUuid() : (bean.getId() + ""))
                .setTitle(title)
                .setUrl(bean.getUrl())
                .setChannelId(bean.getChannel_id())
                .setChannelName(bean.getChannel_name())
                .setAccountId(bean.getAccount_id())
                .setAccountNickName(bean.getAccount_nick_name())
                .setPageCode(baseSource)
                .setSource(source)
                .build()
                .send();
    }

    /**
     * Unlike trackArticleDetailed, this uses doc_title with no list_title fallback, sets no
     * source, and uses page code "C01".
     */
    public static void trackArticleDetailView(Context context, ArticleBean bean) {
        Analytics.create(context, "A0032", "新闻详情页", false)
                .setObjectId(bean.getMlf_id() + "")
                .setArticleId(bean.isUGC() ? bean.getUuid() : (bean.getId() + ""))
                .setTitle(bean.getDoc_title())
                .setUrl(bean.getUrl())
                .setChannelId(bean.getChannel_id())
                .setChannelName(bean.getChannel_name())
                .setAccountId(bean.getAccount_id())
                .setAccountNickName(bean.getAccount_nick_name())
                .setPageCode("C01")
                .build()
                .send();
    }

    /**
     * 点击话题标签进入话题主页
     */
    public static void trackTopicTagClick(Context context, ArticleBean bean, String recordId, String recordTitle) {
        // A bean with ugcType 3 reports article_url, and every other type reports url.
        String url = bean.getUgcType() == 3 ? bean.getArticle_url() : bean.getUrl();

        // The object id depends on ugcType: 1 uses mlf_id and 3 uses mcn_id. Any other type keeps
        // the empty string, so a bean with ugcType 2 sends an object id of "".
        String mcn_id = "";
        if (bean.getUgcType() == 1) {
            mcn_id = bean.getMlf_id() + "";
        } else if (bean.getUgcType() == 3) {
            mcn_id = bean.getMcn_id() + "";
        }
        Analytics.create(context, "800016", "新闻详情页", false)
                .setEventName("点击话题标签进入话题主页")
                .setArticleId(bean.isUGC() ? bean.getUuid() : (bean.getId() + ""))
                .setObjectId(mcn_id)
                .setTitle(bean.getDoc_title())
                .setUrl(url)
                .setChannelId(bean.getChannel_id())
                .setChannelName(bean.getChannel_name())
                .setPageCode("C21")
                .setAccountNickName(bean.getAccount_nick_name())
                .setAccountId(bean.getAccount_id())
                .setRecordId(recordId)
                .setRecordTitle(recordTitle)
                .build()
                .send();
    }
}
