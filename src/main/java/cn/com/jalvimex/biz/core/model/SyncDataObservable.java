package cn.com.jalvimex.biz.core.model;

/**
 * What a SyncDataObserver is handed at each stage of a sync: the synced article. ArticleSyncManager
 * fills it with its own copy of the changed article, so an observer may change it freely.
 */
public class SyncDataObservable {

    private ArticleBean article;

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }
}
