/*
 * Keeps an in-memory set of read article ids backed by the read-record table: markRead adds to it
 * and isRead checks it. reloadAndPurge rebuilds the set on an io thread from records of the last
 * 90 days, then deletes older records and news rows that are no longer marked read. isRead returns
 * false for every id until the map exists, which happens on the first markRead or reload.
 */
package com.selrovel.daily.db;

import android.database.Cursor;

import com.selrovel.daily.db.dao.ReadNewsDao;
import com.selrovel.daily.db.dao.ReadRecordDao2;
import com.selrovel.daily.db.greendao.ReadNewsBeanDao;
import com.selrovel.daily.db.greendao.ReadRecordDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.SqlUtils;

public class ReadRecordManager {
    /**
     * Used as a set; only Boolean.TRUE is ever stored.
     */
    private static HashMap<String, Boolean> readCache;

    /**
     * @param articleId 标记阅读
     */
    public static synchronized void markRead(final String articleId) {
        initCache(1);
        readCache.put(articleId, Boolean.TRUE);
    }

    /**
     * @param id 已读
     * @return true 表示已读
     */
    public static synchronized boolean isRead(final String id) {
        return readCache != null && readCache.get(id) == Boolean.TRUE;
    }

    /**
     * 初始化缓存
     *
     * @param capacity 期望初始化大小
     */
    private static void initCache(int capacity) {
        if (readCache == null) {
            synchronized (ReadNewsDao.class) {
                if (readCache == null) {
                    // Capacity is at least 10, so a count of 3 gives 10 and 250 gives 250; it only
                    // matters the first time the map is created.
                    readCache = new HashMap<>(capacity <= 10 ? 10 : capacity);
                }
            }
        }
    }

    /**
     * 刷新缓存，并删除过期的已读文章标记
     */
    public static void reloadAndPurge() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> oe) throws Exception {
                AbstractDao dao = ReadRecordDao2.getInstance().getDao();
                String[] selectColumns = new String[]{ReadRecordDao.Properties.newsId.columnName};
                String sql = SqlUtils.createSqlSelect(dao.getTablename(), "T", selectColumns, false);
                StringBuilder stringBuilder = new StringBuilder(sql);
                stringBuilder.append(" WHERE ");
                // Builds a SELECT of the newsId column from the table aliased T with WHERE
                // T.creationDate>=?, where the bound value is now minus 90 days.
                SqlUtils.appendProperty(stringBuilder, "T", ReadRecordDao.Properties.creationDate).append(">=?");
                long l = System.currentTimeMillis() - 90L * 24 * 3600 * 1000;
                String[] sa = new String[]{String.valueOf(l)};
                Cursor query = dao.getDatabase().rawQuery(stringBuilder.toString(), sa);
                //加载已经读过的文章
                try {
                    initCache(query.getCount());
                    // Ids are gathered outside the lock and swapped in under the same lock that
                    // isRead uses, so readers see either the old or the new contents. clear also
                    // drops ids added only through markRead that have no stored record.
                    final Set<String> loaded = new HashSet<>();
                    if (query.moveToFirst()) {
                        do {
                            String t = query.getString(0);
                            loaded.add(t);
                        } while (query.moveToNext());
                    }
                    synchronized (ReadRecordManager.class) {
                        readCache.clear();
                        for (String t : loaded) readCache.put(t, Boolean.TRUE);
                    }
                } finally {
                    query.close();
                }

                // lt(l) is the exact complement of the >= filter above, so each record is either
                // loaded into the cache or deleted.
                dao.queryBuilder()
                        .where(ReadRecordDao.Properties.creationDate.lt(l))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();

                //清理多余，并且过期的文章
                AbstractDao daoTemp = ReadNewsDao.getInstance().getDao();
                String[] sql2 = new String[]{ReadNewsBeanDao.Properties.id.columnName};
                String s2 = SqlUtils.createSqlSelect(daoTemp.getTablename(), "T", sql2, false);
                Cursor cursor = daoTemp.getDatabase().rawQuery(s2, null);
                final Set<String> set = new HashSet<>();
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String key = cursor.getString(0);
                            // This relies on the cache having just been reloaded: news ids not in
                            // it are collected and then removed by key in one transaction.
                            if (!ReadRecordManager.isRead(key))
                                set.add(key);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }
                daoTemp.deleteByKeyInTx(set);
                oe.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe(o -> { }, Throwable::printStackTrace);
    }
}
