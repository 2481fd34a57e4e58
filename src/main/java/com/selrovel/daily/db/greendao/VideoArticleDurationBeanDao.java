/*
 * Maps VideoArticleDurationBean objects to rows of one SQLite table for greenDAO's AbstractDao.
 * The key is a Long "_id" row id, but it is the last column (ordinal 6), so readKey and the bind
 * index for the id sit at the end rather than the start. When the id is null, SQLite assigns it on
 * insert and updateKeyAfterInsert copies it back. Every field, including the three durations, is
 * boxed or a String, so each column may hold NULL and each is null-checked when binding and
 * reading.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.VideoArticleDurationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "VIDEO_ARTICLE_DURATION_BEAN" of VideoArticleDurationBean, keyed by id:
 * one row per account and video, with the watch times.
 */
public class VideoArticleDurationBeanDao extends AbstractDao<VideoArticleDurationBean, Long> {

    public static final String TABLENAME = "VIDEO_ARTICLE_DURATION_BEAN";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, type, field name, primary-key flag and column name. Here the key
         * is not ordinal 0, so the key position used in readKey follows Id's ordinal.
         */
        public static final Property AccountId = new Property(0, String.class, "accountId", false, "ACCOUNT_ID");
        public static final Property ArticleId = new Property(1, String.class, "articleId", false, "ARTICLE_ID");
        /**
         * The durations are boxed Long, so null is distinct from a duration of 0.
         */
        public static final Property ArticleDuration = new Property(2, Long.class, "articleDuration", false, "ARTICLE_DURATION");
        public static final Property AlreadyUploadDuration = new Property(3, Long.class, "alreadyUploadDuration", false, "ALREADY_UPLOAD_DURATION");
        public static final Property LatelyWatchDuration = new Property(4, Long.class, "latelyWatchDuration", false, "LATELY_WATCH_DURATION");
        public static final Property Date = new Property(5, String.class, "date", false, "DATE");
        /**
         * Id is the key with ordinal 6: bind index 7, cursor column offset+6.
         */
        public static final Property Id = new Property(6, Long.class, "id", true, "_id");
    }

    public VideoArticleDurationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is NOT NULL; "_id" INTEGER PRIMARY KEY, placed last, is still SQLite's row id
        // and is filled in when inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_ARTICLE_DURATION_BEAN\" (" +
                "\"ACCOUNT_ID\" TEXT," +
                "\"ARTICLE_ID\" TEXT," +
                "\"ARTICLE_DURATION\" INTEGER," +
                "\"ALREADY_UPLOAD_DURATION\" INTEGER," +
                "\"LATELY_WATCH_DURATION\" INTEGER," +
                "\"DATE\" TEXT," +
                "\"_id\" INTEGER PRIMARY KEY);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_ARTICLE_DURATION_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoArticleDurationBean entity) {
        // Every field below may be skipped when null, so clearing old bindings is what turns each
        // skipped field into NULL.
        stmt.clearBindings();
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(1, accountId);
        }
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }
        Long articleDuration = entity.getArticleDuration();
        if (articleDuration != null) {
            // A null duration is left unbound and stored as NULL, not as 0.
            stmt.bindLong(3, articleDuration);
        }
        Long alreadyUploadDuration = entity.getAlreadyUploadDuration();
        if (alreadyUploadDuration != null) {
            stmt.bindLong(4, alreadyUploadDuration);
        }
        Long latelyWatchDuration = entity.getLatelyWatchDuration();
        if (latelyWatchDuration != null) {
            stmt.bindLong(5, latelyWatchDuration);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
        Long id = entity.getId();
        if (id != null) {
            // The id is bound last at index 7; left null, it lets SQLite choose the row id.
            stmt.bindLong(7, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoArticleDurationBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        // The key is read from offset+6, the last column, not offset+0. For example, with offset 0
        // the key is column 6; if this entity's columns start at offset 7 in a wider row, the key
        // is column 13.
        return cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
    }

    @Override
    protected final VideoArticleDurationBean readEntity(Cursor cursor, int offset) {
        VideoArticleDurationBean entity = new VideoArticleDurationBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, VideoArticleDurationBean entity, int offset) {
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The isNull checks keep a NULL duration as null instead of a converted number.
        entity.setArticleDuration(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAlreadyUploadDuration(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLatelyWatchDuration(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // The id is read from the same offset+6 column that readKey uses.
        entity.setId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoArticleDurationBean entity, long rowId) {
        // Copies SQLite's row id onto the entity after an insert. For example, rowId 5 sets id to
        // 5 and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long getKey(VideoArticleDurationBean entity) {
        // Returns null for a null entity or for one not yet stored.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected final boolean hasKey(VideoArticleDurationBean entity) {
        // Expects a non-null entity; a null id marks a row that has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao reload column values into existing VideoArticleDurationBean objects.
        return true;
    }
}
