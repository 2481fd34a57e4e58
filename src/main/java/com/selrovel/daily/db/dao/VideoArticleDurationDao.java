/*
 * Tracks video watch time for each account and article in two counters: a recent amount not yet
 * counted as uploaded, and an uploaded total capped at the video length. Sums and deletes work on
 * rows by AccountId. uploadAndResetWatchDuration moves each row's recent amount into the uploaded
 * total and sets the recent amount back to zero. The single instance is strongly held and is never
 * recreated.
 */
package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.VideoArticleDurationBean;
import com.selrovel.daily.db.greendao.VideoArticleDurationBeanDao;

import java.io.IOException;
import java.util.List;

import org.greenrobot.greendao.query.CloseableListIterator;

public class VideoArticleDurationDao extends BaseDao<VideoArticleDurationBean, Long> {

    /**
     * volatile makes a fully built instance visible to other threads after the double-checked
     * creation in getInstance.
     */
    private static volatile VideoArticleDurationDao instance;

    private VideoArticleDurationDao() {
        super(DatabaseManager.getSession().getVideoArticleDurationBeanDao());
    }

    public static VideoArticleDurationDao getInstance() {
        if (instance == null) {
            synchronized (VideoArticleDurationDao.class) {
                if (instance == null) {
                    instance = new VideoArticleDurationDao();
                }
            }
        }
        return instance;
    }

    public void deleteByAccountId(String accountId) {
        // Runs as one SQL delete; entities already loaded stay in the session's identity scope.
        queryBuilder().where(VideoArticleDurationBeanDao.Properties.AccountId.eq(accountId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes every row whose AccountId differs from the given id.
     */
    public void deleteOtherAccounts(String accountId) {
        queryBuilder().where(VideoArticleDurationBeanDao.Properties.AccountId.notEq(accountId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public Long getTotalWatchDuration(String accountId) {
        long totalDuration = 0;
        CloseableListIterator<VideoArticleDurationBean> iterator =
                queryBuilder().where(VideoArticleDurationBeanDao.Properties.AccountId.eq(accountId)).build()
                        .listIterator();
        while (iterator.hasNext()) {
            VideoArticleDurationBean bean = iterator.next();
            // A null recent duration counts as 0, so rows of 20, null and 15 give 35.
            totalDuration += bean.getLatelyWatchDuration() == null ? 0 : bean.getLatelyWatchDuration();
        }
        try {
            // The cursor is closed after the loop; an IOException here is printed and the sum is
            // still returned.
            iterator.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return totalDuration;
    }

    public VideoArticleDurationBean findByAccountAndArticle(String accountId, String articleId) {
        List<VideoArticleDurationBean> beanList =
                queryBuilder().where(VideoArticleDurationBeanDao.Properties.AccountId.eq(accountId),
                                     VideoArticleDurationBeanDao.Properties.ArticleId.eq(articleId))
                        .build().list();
        // Returns null when nothing matches; a single match is returned without any delete.
        if (beanList == null || beanList.isEmpty()) return null;
        if (beanList.size() == 1) return beanList.get(0);
        // With several matches, every row before the last is deleted by its own key, so rows of
        // other accounts stay. The last row in the list is returned.
        for (int i = 0; i < beanList.size(); i++) {
            VideoArticleDurationBean bean = beanList.get(i);
            if (i == beanList.size() - 1) return bean;
            deleteByKey(bean.getId());
        }
        return beanList.get(beanList.size() - 1);
    }

    @Override
    public void saveEntity(VideoArticleDurationBean bean) {
        // Saving always goes through insert-or-replace, so a bean with an existing key replaces
        // its row.
        insertOrReplaceEntity(bean);
    }

    public void uploadAndResetWatchDuration() {
        // Iterates the rows of every account, not only one, through a cursor that is closed below.
        CloseableListIterator<VideoArticleDurationBean> iterator = queryBuilder().listIterator();
        while (iterator.hasNext()) {
            VideoArticleDurationBean bean = iterator.next();
            if (bean.getLatelyWatchDuration() == null ||
                    bean.getLatelyWatchDuration() <= 0) continue;
            long alreadyUploadDuration =
                    bean.getAlreadyUploadDuration() != null ? bean.getAlreadyUploadDuration() : 0;
            alreadyUploadDuration+= bean.getLatelyWatchDuration();
            // The uploaded total never goes past the article length: 50 already uploaded plus 30
            // recent gives 80, which is cut to 60 for a 60-long article.
            if (alreadyUploadDuration>bean.getArticleDuration()) alreadyUploadDuration = bean.getArticleDuration();
            bean.setAlreadyUploadDuration(alreadyUploadDuration);
            // Setting the recent amount to zero means a second run skips this row until new watch
            // time is stored.
            bean.setLatelyWatchDuration(0l);
            saveEntity(bean);
        }
        try {
            iterator.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
