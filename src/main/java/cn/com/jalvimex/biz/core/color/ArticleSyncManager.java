/*
 * Broadcasts an edited article to registered observers. Each notify copies the article through a
 * JSON round trip, wraps the copy in one SyncDataObservable, and hands that same object to every
 * listener in registration order.
 */
package cn.com.jalvimex.biz.core.color;

import cn.com.jalvimex.biz.core.callbacks.SyncDataObserver;
import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.com.jalvimex.biz.core.model.SyncDataObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:稿件同步管理类
 */
public class ArticleSyncManager {
    private static ArticleSyncManager instance = new ArticleSyncManager();

    private List<SyncDataObserver> listeners = new ArrayList<>();

    private ArticleSyncManager() {
    }

    public static ArticleSyncManager getInstance() {
        return instance;
    }

    public void notifyArticleChanged(ArticleBean articleBean) {
        // 为了不修改源头，克隆一份对象进行操作
        ArticleBean article = JsonUtils.convert(articleBean, ArticleBean.class);
        SyncDataObservable observable = new SyncDataObservable();
        observable.setArticle(article);
        for (SyncDataObserver listener : listeners) {
            listener.onSyncEnd(observable);
        }
    }

    public void addListener(SyncDataObserver listener) {
        // There is no duplicate check, so a listener added twice is called twice per notify.
        listeners.add(listener);
    }

    public void removeListener(SyncDataObserver listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
