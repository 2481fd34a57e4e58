/*
 * Maps ReadNewsBean objects to rows of one SQLite table for greenDAO's AbstractDao. bindValues
 * fills insert and update statements, and readKey and readEntity rebuild objects from cursor rows,
 * all using the same six column positions. Every column is text. ID is the primary key and is
 * supplied by the caller; no row id is generated for it, so an entity's id stays whatever was set
 * before saving.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.ReadNewsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "READ_NEWS_BEAN" of ReadNewsBean, keyed by id:
 * one row per read article.
 */
public class ReadNewsBeanDao extends AbstractDao<ReadNewsBean, String> {

    public static final String TABLENAME = "READ_NEWS_BEAN";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Ordinal
         * n is bind index n+1 and cursor column offset+n; for example, tag is ordinal 4, bind
         * index 5.
         */
        public static final Property id = new Property(0, String.class, "id", true, "ID");
        public static final Property mlfId = new Property(1, String.class, "mlfId", false, "MLF_ID");
        public static final Property uuid = new Property(2, String.class, "uuid", false, "UUID");
        public static final Property title = new Property(3, String.class, "title", false, "TITLE");
        public static final Property tag = new Property(4, String.class, "tag", false, "TAG");
        public static final Property url = new Property(5, String.class, "url", false, "URL");
    }

    public ReadNewsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only ID is NOT NULL; the other five text columns accept NULL, matching the null checks
        // in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"READ_NEWS_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"MLF_ID\" TEXT," +
                "\"UUID\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"TAG\" TEXT," +
                "\"URL\" TEXT);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_NEWS_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadNewsBean entity) {
        // Null strings are skipped below, so clearing old bindings is what makes them go in as SQL
        // NULL.
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            // A null id is left unbound and reaches the NOT NULL primary key as NULL, which SQLite
            // rejects on insert.
            stmt.bindString(1, id);
        }
        String mlfId = entity.getMlfId();
        if (mlfId != null) {
            stmt.bindString(2, mlfId);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(5, tag);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadNewsBean entity) {
        // Adapts the Android statement so that both overloads run the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final String readKey(Cursor cursor, int offset) {
        // The key is column offset+0, read as text or null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected final ReadNewsBean readEntity(Cursor cursor, int offset) {
        ReadNewsBean entity = new ReadNewsBean();
        // Fills the new object through the three-argument overload, so both overloads share one
        // mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, ReadNewsBean entity, int offset) {
        // Each column is checked with isNull so that a NULL column becomes a null field rather
        // than a converted value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMlfId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(ReadNewsBean entity, long rowId) {
        // rowId is ignored because the key is the text id, not SQLite's row id; the entity is
        // returned as set.
        return entity.getId();
    }

    @Override
    protected final String getKey(ReadNewsBean entity) {
        // Returns null both for a null entity and for an entity whose id is null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected final boolean hasKey(ReadNewsBean entity) {
        // Expects a non-null entity; a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao reuse existing ReadNewsBean objects when reloading their column values.
        return true;
    }
}
