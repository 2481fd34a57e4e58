package com.selrovel.daily.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The schema of the local database: which tables it has and how sessions on it are opened.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raise this when a table changes; DevOpenHelper then rebuilds every table.
     */
    public static final int SCHEMA_VERSION = 1;

    private static void createAllTables(Database db, boolean ifNotExists) {
        CityBeanDao.createTable(db, ifNotExists);
        DetailBannerClickDao.createTable(db, ifNotExists);
        HistorySearchBeanDao.createTable(db, ifNotExists);
        NewsDetailArticleDurationBeanDao.createTable(db, ifNotExists);
        ReadBookBeanDao.createTable(db, ifNotExists);
        ReadNewsBeanDao.createTable(db, ifNotExists);
        ReadRecordDao.createTable(db, ifNotExists);
        TabBeanDao.createTable(db, ifNotExists);
        VideoArticleDurationBeanDao.createTable(db, ifNotExists);
    }

    private static void dropAllTables(Database db, boolean ifExists) {
        CityBeanDao.dropTable(db, ifExists);
        DetailBannerClickDao.dropTable(db, ifExists);
        HistorySearchBeanDao.dropTable(db, ifExists);
        NewsDetailArticleDurationBeanDao.dropTable(db, ifExists);
        ReadBookBeanDao.dropTable(db, ifExists);
        ReadNewsBeanDao.dropTable(db, ifExists);
        ReadRecordDao.dropTable(db, ifExists);
        TabBeanDao.dropTable(db, ifExists);
        VideoArticleDurationBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(CityBeanDao.class);
        registerDaoClass(DetailBannerClickDao.class);
        registerDaoClass(HistorySearchBeanDao.class);
        registerDaoClass(NewsDetailArticleDurationBeanDao.class);
        registerDaoClass(ReadBookBeanDao.class);
        registerDaoClass(ReadNewsBeanDao.class);
        registerDaoClass(ReadRecordDao.class);
        registerDaoClass(TabBeanDao.class);
        registerDaoClass(VideoArticleDurationBeanDao.class);
    }

    /**
     * A session whose DAOs keep one object per row while the session lives.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database file and creates all tables when the file is new.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /**
     * An OpenHelper that drops and recreates all tables when the schema version changes, so the
     * stored rows are lost.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
