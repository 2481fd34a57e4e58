/*
 * Records that a news article was read. Each save writes a ReadNewsBean and a ReadRecord row on
 * the RxJava io scheduler, and returns before those writes are done. Failures are only logged,
 * never passed back to the caller. The deprecated static methods hand read-state checks and
 * cleanup to ReadRecordManager. One shared instance is held by a soft reference, as in the other
 * DAOs.
 */
package com.selrovel.daily.db.dao;

import android.util.Log;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.ReadRecordManager;
import com.selrovel.daily.db.bean.ReadNewsBean;
import com.selrovel.daily.db.bean.ReadRecord;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;

public class ReadNewsDao extends BaseDao<ReadNewsBean, String> {
    private static SoftReference<ReadNewsDao> instance;

    private ReadNewsDao() {
        super(DatabaseManager.getSession().getReadNewsBeanDao());
    }

    /**
     * Does not touch this table; it only passes the id to ReadRecordManager.markRead.
     */
    @Deprecated
    public static void removeReadNews(String article_id) {
        ReadRecordManager.markRead(article_id);
    }

    /**
     * The answer comes only from ReadRecordManager.isRead, not from rows of this DAO.
     */
    @Deprecated
    public static boolean isReadNews(String article_id) {
        return ReadRecordManager.isRead(article_id);
    }

    public static ReadNewsDao getInstance() {
        ReadNewsDao dao;
        // Reads the referent once in the condition and repeats the check under the class lock, so
        // only one instance is built.
        if (instance == null || (dao = instance.get()) == null) {
            synchronized (ReadNewsDao.class) {
                if (instance == null || (dao = instance.get()) == null) {
                    dao =  new ReadNewsDao();
                    instance=new SoftReference<>(dao);
                }
            }
        }
        return dao;
    }

    /**
     * Leaves the clearing to ReadRecordManager.reloadAndPurge; no rows here are deleted directly.
     */
    @Deprecated
    public static void clearReadNews() {
        ReadRecordManager.reloadAndPurge();
    }


    public void saveReadNews(final ReadNewsBean.Builder builder) {
        // builder.build() runs on the calling thread because just takes a value that is already
        // built. The marking and both inserts run later on an io thread, in this order:
        // ReadRecordManager, this table, then ReadRecordDao2.
        Observable.just(builder.build())
                .flatMap(new Function<ReadNewsBean, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(@NonNull ReadNewsBean bean) throws Exception {
                        ReadRecordManager.markRead(bean.getId());
                        insertOrReplaceEntity(bean);
                        // The value emitted is what the ReadRecord insert returns, not the result
                        // of the ReadNewsBean insert.
                        return Observable.just(ReadRecordDao2.getInstance().insertOrReplaceEntity(ReadRecord.newBuilder().newsId(bean.getId()).build()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    // The success value is ignored, so the caller gets no sign that the save
                    // finished.
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("db","insert fail msg:"+ throwable.toString());
                    }
                });
    }
    public void saveReadNewsWithDate(final ReadNewsBean.Builder builder, final long creationDate) {
        // Unlike saveReadNews, this does not call ReadRecordManager.markRead, and the ReadRecord
        // gets the given creationDate instead of its default.
        Observable.just(builder.build())
                .flatMap(new Function<ReadNewsBean, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(@NonNull ReadNewsBean bean) throws Exception {
                        long id = insertOrReplaceEntity(bean);
                        ReadRecordDao2.getInstance().insertOrReplaceEntity(ReadRecord.newBuilder().newsId(bean.getId()).creationDate(creationDate).build());
                        // Emits what the ReadNewsBean insert returned; the success handler logs
                        // it.
                        return Observable.just(id);
                    }
                })
                .subscribeOn(Schedulers.io())

                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.e("db","insert success id:"+aLong);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("db","insert fail msg:"+ throwable.toString());
                    }
                });
    }
}
