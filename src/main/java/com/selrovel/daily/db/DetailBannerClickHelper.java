/*
 * Stores one banner-click record per detail id through the DAO from DetailBannerClickDao2.
 * recordClick replaces the record and getLastUpdateTime reads its update time, both on the calling
 * thread. clearExpired deletes records by creation time on an io thread.
 */
package com.selrovel.daily.db;

import com.selrovel.daily.db.bean.DetailBannerClick;
import com.selrovel.daily.db.dao.DetailBannerClickDao2;
import com.selrovel.daily.db.greendao.DetailBannerClickDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 存储banner点击紀錄
 */
public class DetailBannerClickHelper {

    /**
     * 在后台线程清除90天前创建的点击紀錄
     */
    public static void clearExpired(){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> oe) throws Exception {
                if (oe.isDisposed()) return;
                AbstractDao<DetailBannerClick, String> dao = DetailBannerClickDao2.getInstance().getDao();
                // The cutoff is 90 days: 90L*24*3600*1000 = 7,776,000,000 ms, which needs the long
                // literal because the value exceeds the int range. The bulk delete leaves entities
                // already loaded in the session untouched.
                dao.queryBuilder()
                .where(DetailBannerClickDao.Properties.createTime.lt(System.currentTimeMillis() - 90L * 24 * 3600 * 1000))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
                oe.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe(o -> { }, Throwable::printStackTrace);
    }

    /**
     * @param detailId
     * @return 记录中的更新时间，没有记录时为0
     */
    public static long getLastUpdateTime(String detailId){
        AbstractDao<DetailBannerClick, String> dao = DetailBannerClickDao2.getInstance().getDao();
        QueryBuilder<DetailBannerClick> builder = dao.queryBuilder().where(DetailBannerClickDao.Properties.articleId.eq(detailId));
        if(builder.list().size() > 0){
            return builder.list().get(0).getUpdateTime();
        }else{
            return 0;
        }
    }

    /**
     *
     * @param detailId
     * @param updateTime
     * 更新用户点击banner记录
     */
    public static void recordClick(String detailId, long updateTime){
        DetailBannerClick detailBannerClick = new DetailBannerClick(detailId, updateTime, System.currentTimeMillis());
        AbstractDao<DetailBannerClick, String> dao = DetailBannerClickDao2.getInstance().getDao();
        // The existing row with this key is deleted first so that insert does not hit a
        // primary-key conflict; the two steps are not wrapped in one transaction.
        dao.deleteByKey(detailId);
        dao.insert(detailBannerClick);
    }

}
