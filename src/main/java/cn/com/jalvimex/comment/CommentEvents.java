/*
 * Declares two callback contracts. The first is implemented by a host to handle actions on an
 * article and its comments, where each comment action carries a comment id, a reply id and text.
 * The second builds an Analytics object for an article, with an on/off flag.
 */
package cn.com.jalvimex.comment;

import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.torvavel.news.analytics.Analytics;

public interface CommentEvents {
    interface CommentActionListener {
        void onArticleSelected(ArticleBean article);
        void onCommentReplied(ArticleBean article, String commentId, String replyId, String content);
        void onCommentLiked(ArticleBean article, String commentId, String replyId, String content);
        void onCommentSubmitted(ArticleBean article, String commentId, String replyId, String content);
        void onArticleShared(ArticleBean article);
        /**
         * This is the only callback that returns a value: an Analytics built from the page id,
         * event id and params string.
         */
        Analytics trackArticleEvent(ArticleBean article, String pageId, String eventId, String params);
        void onArticleFavorited(ArticleBean article);
        void onCommentReported(ArticleBean article, String commentId, String replyId, String content);
    }

    interface AnalyticsProvider {
        Analytics createAnalytics(ArticleBean article, boolean enabled);
    }
}
