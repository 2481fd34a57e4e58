/*
 * Checks what notifyArticleChanged delivers. Each registered observer gets, through onSyncEnd, a
 * separate ArticleBean with the same id. An observer's edit to that copy leaves the caller's
 * article unchanged, and removeListener stops any further delivery.
 */
package cn.com.jalvimex.biz.core.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import cn.com.jalvimex.biz.core.callbacks.SyncDataObserverAdapter;
import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.com.jalvimex.biz.core.model.SyncDataObservable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A changed article reaches every observer as its own copy, until the observer is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleSyncManagerTest {

    @Test
    public void observersGetACopyOfTheChangedArticleUntilRemoved() {
        List<ArticleBean> seen = new ArrayList<>();
        // The observer keeps what it receives and then edits its title, so the later title check
        // shows whether the caller's own object was handed out.
        SyncDataObserverAdapter observer = new SyncDataObserverAdapter() {
            @Override
            public void onSyncEnd(SyncDataObservable observable) {
                seen.add(observable.getArticle());
                observable.getArticle().setList_title("changed by the observer");
            }
        };
        ArticleSyncManager.getInstance().addListener(observer);
        ArticleBean article = new ArticleBean();
        article.setId("900001");
        article.setList_title("城市书房夜间开放");

        // The count is checked without waiting, so delivery must happen before
        // notifyArticleChanged returns.
        ArticleSyncManager.getInstance().notifyArticleChanged(article);
        assertEquals(1, seen.size());
        assertNotSame(article, seen.get(0));
        assertEquals("900001", seen.get(0).getId());
        assertEquals("城市书房夜间开放", article.getList_title());

        ArticleSyncManager.getInstance().removeListener(observer);
        // A second notification after removal must leave the count at one.
        ArticleSyncManager.getInstance().notifyArticleChanged(article);
        assertEquals(1, seen.size());
    }
}
