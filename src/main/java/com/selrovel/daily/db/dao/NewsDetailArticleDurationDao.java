/*
 * Keeps, for each account and article, how long a news detail article was viewed, and sums those
 * times per account. One shared instance is held by a soft reference and built again after
 * collection. saveDuration looks up the existing row through findByAccountAndArticle, which also
 * removes extra duplicates, and then overwrites it. Account-wide deletes and sums work on every
 * row with a matching AccountId.
 */
package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.NewsDetailArticleDurationBean;
import com.selrovel.daily.db.greendao.NewsDetailArticleDurationBeanDao;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.ListIterator;

public class NewsDetailArticleDurationDao extends BaseDao<NewsDetailArticleDurationBean, Long> {
    private static SoftReference<NewsDetailArticleDurationDao> instance;

    private NewsDetailArticleDurationDao() {
        super(DatabaseManager.getSession().getNewsDetailArticleDurationBeanDao());
    }

    public static NewsDetailArticleDurationDao getInstance() {
        NewsDetailArticleDurationDao dao;
        // The assignment inside the condition reads the referent once, so a value that passed the
        // null check cannot be collected before it is returned; the check is repeated under the
        // lock so only one instance gets built.
        if (instance == null || (dao = instance.get()) == null) {
            synchronized (NewsDetailArticleDurationDao.class) {
                if (instance == null || (dao = instance.get()) == null) {
                    dao =  new NewsDetailArticleDurationDao();
                    instance=new SoftReference<>(dao);
                }
            }
        }
        return dao;
    }

    public void saveDuration(String accountId, String articleId, Long watchDuration) {
        // A bean that is found keeps its key, so insertOrReplaceEntity overwrites that row instead
        // of adding a second one for the same account and article.
        NewsDetailArticleDurationBean bean = findByAccountAndArticle(accountId, articleId);
        if (bean == null) {
            bean = new NewsDetailArticleDurationBean();

        }
        bean.setAccountId(accountId);
        bean.setArticleId(articleId);
        bean.setDuration(watchDuration);
        insertOrReplaceEntity(bean);
    }

    public void deleteByAccountId(String accountId) {
        // Runs as one SQL delete; entities already loaded stay in the session's identity scope.
        queryBuilder().where(NewsDetailArticleDurationBeanDao.Properties.AccountId.eq(accountId)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public Long getTotalDuration(String accountId) {
        long totalDuration = 0;
        // Adds the durations of all rows for the account, so rows of 30 and 45 give 75; with no
        // rows the result is 0.
        ListIterator<NewsDetailArticleDurationBean> iterator = queryBuilder().where(NewsDetailArticleDurationBeanDao.Properties.AccountId.eq(accountId)).build()
                .listIterator();
        while (iterator.hasNext()) {
            NewsDetailArticleDurationBean bean = iterator.next();
            totalDuration += bean.getDuration();
        }
        return totalDuration;
    }

    public NewsDetailArticleDurationBean findByAccountAndArticle(String accountId, String articleId) {
        List<NewsDetailArticleDurationBean> beanList =
                queryBuilder().where(NewsDetailArticleDurationBeanDao.Properties.AccountId.eq(accountId),
                                     NewsDetailArticleDurationBeanDao.Properties.ArticleId.eq(articleId))
                        .build().list();
        // Returns null when nothing matches; a single match is returned without any delete.
        if (beanList == null || beanList.isEmpty()) return null;
        if (beanList.size() == 1) return beanList.get(0);
        // With several matches, every row before the last is deleted by its own key, so rows of
        // other accounts stay. The last row in the list is returned.
        for (int i = 0; i < beanList.size(); i++) {
            NewsDetailArticleDurationBean bean = beanList.get(i);
            if (i == beanList.size() - 1) return bean;
            deleteByKey(bean.getId());
        }
        return beanList.get(beanList.size() - 1);
    }

    @Override
    public void saveEntity(NewsDetailArticleDurationBean bean) {
        // Saving always goes through insert-or-replace, so a bean whose key already exists
        // replaces that row.
        insertOrReplaceEntity(bean);
    }

}
