/*
 * Lets BaseDao reach DetailBannerClick rows keyed by String, through one shared instance held by a
 * soft reference. getInstance reuses that object while the garbage collector keeps it, and
 * otherwise builds a new one from DatabaseManager's session.
 */
package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.dao.HistorySearchDao;
import com.selrovel.daily.db.bean.DetailBannerClick;

import java.lang.ref.SoftReference;

/**
 * 点击Banner数据缓存
 */
public class DetailBannerClickDao2 extends BaseDao<DetailBannerClick, String> {
    private static SoftReference<DetailBannerClickDao2> instance;

    protected DetailBannerClickDao2() {
        super(DatabaseManager.getSession().getDetailBannerClickDao());
    }

    public static DetailBannerClickDao2 getInstance() {
        DetailBannerClickDao2 dao = instance == null ? null : instance.get();
        if (dao == null) {
            synchronized (HistorySearchDao.class) {
                // Read again inside the lock, so two threads that both saw no instance create only
                // one.
                dao = instance == null ? null : instance.get();
                if (dao == null) {
                    dao = new DetailBannerClickDao2();
                    instance = new SoftReference<>(dao);
                }
            }
        }
        return dao;
    }
}
