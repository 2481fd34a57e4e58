/*
 * Maps DetailBannerClick objects to rows of DETAIL_BANNER_CLICK and back. The key is the article
 * id text rather than an SQLite row id. bindValues fills greenDAO's insert and update statements,
 * readEntity and readKey rebuild objects from cursor rows, and the key methods tell greenDAO which
 * object a row belongs to.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.DetailBannerClick;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "DETAIL_BANNER_CLICK" of DetailBannerClick, keyed by articleId:
 * one row per clicked banner.
 */
public class DetailBannerClickDao extends AbstractDao<DetailBannerClick, String> {

    public static final String TABLENAME = "DETAIL_BANNER_CLICK";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        /**
         * The key is a String, so it can be null; hasKey treats a null as having no key.
         */
        public static final Property articleId = new Property(0, String.class, "articleId", true, "ARTICLE_ID");
        public static final Property updateTime = new Property(1, long.class, "updateTime", false, "UPDATE_TIME");
        public static final Property createTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
    }

    public DetailBannerClickDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DETAIL_BANNER_CLICK\" (" +
                "\"ARTICLE_ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"UPDATE_TIME\" INTEGER NOT NULL," +
                "\"CREATE_TIME\" INTEGER NOT NULL);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DETAIL_BANNER_CLICK\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetailBannerClick entity) {
        // The statement is reused, so clearing it first makes a null articleId bind as SQL NULL.
        // The NOT NULL key column then rejects that row on insert.
        stmt.clearBindings();
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(1, articleId);
        }
        // Both times are primitive longs, so they are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getUpdateTime());
        stmt.bindLong(3, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailBannerClick entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final String readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the key; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected final DetailBannerClick readEntity(Cursor cursor, int offset) {
        DetailBannerClick entity = new DetailBannerClick();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, DetailBannerClick entity, int offset) {
        // offset is where these three columns start in the row. With offset 0, the article id,
        // update time and create time are columns 0, 1 and 2.
        entity.setArticleId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUpdateTime(cursor.getLong(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(DetailBannerClick entity, long rowId) {
        // rowId is ignored because the key is the text column, not SQLite's row id. The key set
        // before the insert is returned unchanged.
        return entity.getArticleId();
    }

    @Override
    protected final String getKey(DetailBannerClick entity) {
        return entity != null ? entity.getArticleId() : null;
    }

    @Override
    protected final boolean hasKey(DetailBannerClick entity) {
        // A non-null articleId counts as a key, so greenDAO's save updates such an object instead
        // of inserting it.
        return entity.getArticleId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
