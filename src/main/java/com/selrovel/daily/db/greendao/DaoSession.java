/*
 * Builds a DAO for each table of one open database and registers each under its entity class, so
 * greenDAO's generic session calls can find the DAO for an object. DaoMaster passes in its map of
 * DAO configs and the identity scope type. Each DAO gets its own copy of its config, so the object
 * caches of two sessions never mix. The getters return these DAOs, which last as long as the
 * session.
 */
package com.selrovel.daily.db.greendao;

import java.util.Map;

import com.selrovel.daily.db.bean.CityBean;
import com.selrovel.daily.db.bean.DetailBannerClick;
import com.selrovel.daily.db.bean.HistorySearchBean;
import com.selrovel.daily.db.bean.NewsDetailArticleDurationBean;
import com.selrovel.daily.db.bean.ReadBookBean;
import com.selrovel.daily.db.bean.ReadNewsBean;
import com.selrovel.daily.db.bean.ReadRecord;
import com.selrovel.daily.db.bean.TabBean;
import com.selrovel.daily.db.bean.VideoArticleDurationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One DAO per table of the database, all sharing its connection and, with
 * IdentityScopeType.Session, one cached object per row.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each DAO is final and set once in the constructor, so its getter returns the same instance
     * for the whole life of the session.
     */
    private final CityBeanDao cityBeanDao;
    private final DetailBannerClickDao detailBannerClickDao;
    private final HistorySearchBeanDao historySearchBeanDao;
    private final NewsDetailArticleDurationBeanDao newsDetailArticleDurationBeanDao;
    private final ReadBookBeanDao readBookBeanDao;
    private final ReadNewsBeanDao readNewsBeanDao;
    private final ReadRecordDao readRecordDao;
    private final TabBeanDao tabBeanDao;
    private final VideoArticleDurationBeanDao videoArticleDurationBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The superclass holds the database for session-level calls such as running a transaction.
        super(db);
        // Every table takes the same two steps: build the DAO from its own config, then register
        // it under its entity class. A DAO left unregistered could not be reached through the
        // session's generic insert, load and delete calls.
        cityBeanDao = new CityBeanDao(config(daoConfigMap, CityBeanDao.class, type), this);
        registerDao(CityBean.class, cityBeanDao);
        detailBannerClickDao = new DetailBannerClickDao(config(daoConfigMap, DetailBannerClickDao.class, type), this);
        registerDao(DetailBannerClick.class, detailBannerClickDao);
        historySearchBeanDao = new HistorySearchBeanDao(config(daoConfigMap, HistorySearchBeanDao.class, type), this);
        registerDao(HistorySearchBean.class, historySearchBeanDao);
        newsDetailArticleDurationBeanDao = new NewsDetailArticleDurationBeanDao(config(daoConfigMap, NewsDetailArticleDurationBeanDao.class, type), this);
        registerDao(NewsDetailArticleDurationBean.class, newsDetailArticleDurationBeanDao);
        readBookBeanDao = new ReadBookBeanDao(config(daoConfigMap, ReadBookBeanDao.class, type), this);
        registerDao(ReadBookBean.class, readBookBeanDao);
        readNewsBeanDao = new ReadNewsBeanDao(config(daoConfigMap, ReadNewsBeanDao.class, type), this);
        registerDao(ReadNewsBean.class, readNewsBeanDao);
        readRecordDao = new ReadRecordDao(config(daoConfigMap, ReadRecordDao.class, type), this);
        registerDao(ReadRecord.class, readRecordDao);
        tabBeanDao = new TabBeanDao(config(daoConfigMap, TabBeanDao.class, type), this);
        registerDao(TabBean.class, tabBeanDao);
        videoArticleDurationBeanDao = new VideoArticleDurationBeanDao(config(daoConfigMap, VideoArticleDurationBeanDao.class, type), this);
        registerDao(VideoArticleDurationBean.class, videoArticleDurationBeanDao);
    }

    /**
     * A copy of the DAO's configuration with its own identity scope of the given type.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // get returns null for a DAO class that DaoMaster did not register, and clone would then
        // throw a NullPointerException. All nine DAO classes used here are registered in
        // DaoMaster's constructor.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // Because the config was cloned first, this step leaves the shared config in the map
        // alone, and a later session opened with another scope type is not affected. The scope set
        // here decides whether repeated loads of one key return the same object.
        config.initIdentityScope(type);
        return config;
    }

    /**
     * Returns the same DAO on every call, and its identity cache lasts as long as this session.
     */
    public CityBeanDao getCityBeanDao() {
        return cityBeanDao;
    }

    public DetailBannerClickDao getDetailBannerClickDao() {
        return detailBannerClickDao;
    }

    public HistorySearchBeanDao getHistorySearchBeanDao() {
        return historySearchBeanDao;
    }

    public NewsDetailArticleDurationBeanDao getNewsDetailArticleDurationBeanDao() {
        return newsDetailArticleDurationBeanDao;
    }

    public ReadBookBeanDao getReadBookBeanDao() {
        return readBookBeanDao;
    }

    public ReadNewsBeanDao getReadNewsBeanDao() {
        return readNewsBeanDao;
    }

    public ReadRecordDao getReadRecordDao() {
        return readRecordDao;
    }

    public TabBeanDao getTabBeanDao() {
        return tabBeanDao;
    }

    public VideoArticleDurationBeanDao getVideoArticleDurationBeanDao() {
        return videoArticleDurationBeanDao;
    }
}
