/*
 * Maps NewsDetailArticleDurationBean objects to rows of NEWS_DETAIL_ARTICLE_DURATION_BEAN and
 * back. Unlike the other DAOs here, the key is a nullable Long placed last. An object inserted
 * without an id gets one from SQLite, and updateKeyAfterInsert writes it back. All four columns
 * allow NULL, and each null field is left unbound so it is stored as NULL.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.NewsDetailArticleDurationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "NEWS_DETAIL_ARTICLE_DURATION_BEAN" of NewsDetailArticleDurationBean, keyed by id:
 * one row per account and article, with the reading time.
 */
public class NewsDetailArticleDurationBeanDao extends AbstractDao<NewsDetailArticleDurationBean, Long> {

    public static final String TABLENAME = "NEWS_DETAIL_ARTICLE_DURATION_BEAN";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        public static final Property AccountId = new Property(0, String.class, "accountId", false, "ACCOUNT_ID");
        public static final Property ArticleId = new Property(1, String.class, "articleId", false, "ARTICLE_ID");
        public static final Property Duration = new Property(2, Long.class, "duration", false, "DURATION");
        /**
         * Ordinal 3 makes the key the fourth column, so it is bound in slot 4 and read from
         * offset+3 rather than from the start.
         */
        public static final Property Id = new Property(3, Long.class, "id", true, "_id");
    }

    public NewsDetailArticleDurationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, so it is SQLite's row id, and a NULL id gets the next free
        // row id.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_DETAIL_ARTICLE_DURATION_BEAN\" (" +
                "\"ACCOUNT_ID\" TEXT," +
                "\"ARTICLE_ID\" TEXT," +
                "\"DURATION\" INTEGER," +
                "\"_id\" INTEGER PRIMARY KEY);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_DETAIL_ARTICLE_DURATION_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsDetailArticleDurationBean entity) {
        stmt.clearBindings();
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(1, accountId);
        }
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }
        Long duration = entity.getDuration();
        // duration is a boxed Long; a null leaves the slot cleared and is stored as NULL, not as
        // 0.
        if (duration != null) {
            stmt.bindLong(3, duration);
        }
        // A null id leaves slot 4 empty, which is what lets SQLite assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsDetailArticleDurationBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        // Reads the key from the last of the four columns; for example, with offset 5 it comes
        // from cursor column 8.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }

    @Override
    protected final NewsDetailArticleDurationBean readEntity(Cursor cursor, int offset) {
        NewsDetailArticleDurationBean entity = new NewsDetailArticleDurationBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, NewsDetailArticleDurationBean entity, int offset) {
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The Long fields are null-checked, so a NULL duration or id comes back as null, which
        // keeps a missing value apart from zero.
        entity.setDuration(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewsDetailArticleDurationBean entity, long rowId) {
        // Copies the SQLite row id into the object. For example, a new row with id 42 sets id to
        // 42, so a later save of the same object updates that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long getKey(NewsDetailArticleDurationBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected final boolean hasKey(NewsDetailArticleDurationBean entity) {
        // A null id means the object has not been stored yet, so greenDAO's save inserts it;
        // otherwise save updates it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
