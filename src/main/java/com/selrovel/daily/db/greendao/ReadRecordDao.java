/*
 * Maps ReadRecord objects to rows of one SQLite table for greenDAO's AbstractDao. Unlike the
 * text-keyed tables, the key is a Long stored in "_id" INTEGER PRIMARY KEY, so SQLite assigns it
 * when an entity is inserted with a null id. updateKeyAfterInsert then copies that id back onto
 * the object. bindValues and readEntity share the same four column positions.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.ReadRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "READ_RECORD" of ReadRecord, keyed by id:
 * one row per reading of an article, with its time.
 */
public class ReadRecordDao extends AbstractDao<ReadRecord, Long> {

    public static final String TABLENAME = "READ_RECORD";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, type, field name, primary-key flag and column name. The id is a
         * boxed Long so that null can mean "not yet stored".
         */
        public static final Property id = new Property(0, Long.class, "id", true, "_id");
        public static final Property newsId = new Property(1, String.class, "newsId", false, "NEWS_ID");
        public static final Property uuid = new Property(2, String.class, "uuid", false, "UUID");
        public static final Property creationDate = new Property(3, long.class, "creationDate", false, "CREATION_DATE");
    }

    public ReadRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY is SQLite's row id, so an insert that leaves it NULL gets the
        // next row id. CREATION_DATE is NOT NULL to match the primitive long field.
        db.execSQL("CREATE TABLE " + constraint + "\"READ_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"NEWS_ID\" TEXT," +
                "\"UUID\" TEXT," +
                "\"CREATION_DATE\" INTEGER NOT NULL);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_RECORD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Only a set id is bound; leaving it unbound lets SQLite pick the row id on insert.
            stmt.bindLong(1, id);
        }
        String newsId = entity.getNewsId();
        if (newsId != null) {
            stmt.bindString(2, newsId);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
        // The creation date is primitive and always bound, even when it is 0.
        stmt.bindLong(4, entity.getCreationDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadRecord entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        // Reads the key as a long, or null if the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final ReadRecord readEntity(Cursor cursor, int offset) {
        ReadRecord entity = new ReadRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, ReadRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNewsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The creation date is read without an isNull check because the column is NOT NULL.
        entity.setCreationDate(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReadRecord entity, long rowId) {
        // Copies the SQLite row id onto the entity. For example, inserting a record with id null
        // that SQLite stores as row 42 sets id to 42, so later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long getKey(ReadRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected final boolean hasKey(ReadRecord entity) {
        // Expects a non-null entity; an unsaved record with a null id reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
