/*
 * Maps ReadBookBean objects to rows of one SQLite table for greenDAO's AbstractDao. AbstractDao
 * calls bindValues to fill insert and update statements, and readKey and readEntity to turn cursor
 * rows back into objects. The key is the book's own text product id, not a generated row id, so
 * the caller sets it before saving. Each column keeps one fixed position, shared by Properties,
 * createTable, bindValues and readEntity: the bind index is that position plus one, and the cursor
 * column is offset plus that position.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.ReadBookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "READ_BOOK_BEAN" of ReadBookBean, keyed by product_id:
 * one row per book in the reading history.
 */
public class ReadBookBeanDao extends AbstractDao<ReadBookBean, String> {

    public static final String TABLENAME = "READ_BOOK_BEAN";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal must equal the column's place in createTable and the offsets read in readEntity,
         * so a new column goes at the end with the next ordinal.
         */
        public static final Property Product_id = new Property(0, String.class, "product_id", true, "PRODUCT_ID");
        public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
        public static final Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public static final Property Type = new Property(3, int.class, "type", false, "TYPE");
        public static final Property Cover_url = new Property(4, String.class, "cover_url", false, "COVER_URL");
        public static final Property Url = new Property(5, String.class, "url", false, "URL");
        public static final Property Time = new Property(6, long.class, "time", false, "TIME");
        public static final Property Publisher = new Property(7, String.class, "publisher", false, "PUBLISHER");
    }

    public ReadBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only this prefix changes; with false, creating a table that already exists makes execSQL
        // fail with a SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PRODUCT_ID is TEXT PRIMARY KEY NOT NULL, so no row is stored without a product id. TYPE
        // and TIME are NOT NULL to match the primitive int and long fields; the other text columns
        // may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"READ_BOOK_BEAN\" (" +
                "\"PRODUCT_ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"TITLE\" TEXT," +
                "\"AUTHOR\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL," +
                "\"COVER_URL\" TEXT," +
                "\"URL\" TEXT," +
                "\"TIME\" INTEGER NOT NULL," +
                "\"PUBLISHER\" TEXT);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_BOOK_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadBookBean entity) {
        // Null fields below are skipped, not bound, so clearing first makes them reach SQLite as
        // NULL rather than as a value left from an earlier binding of the same statement.
        stmt.clearBindings();
        String product_id = entity.getProduct_id();
        if (product_id != null) {
            stmt.bindString(1, product_id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
        // Primitive fields are always bound, with no null branch. For example, type 3 goes to
        // index 4, the TYPE column.
        stmt.bindLong(4, entity.getType());
        String cover_url = entity.getCover_url();
        if (cover_url != null) {
            stmt.bindString(5, cover_url);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
        stmt.bindLong(7, entity.getTime());
        String publisher = entity.getPublisher();
        if (publisher != null) {
            stmt.bindString(8, publisher);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadBookBean entity) {
        // Wraps the raw Android statement so that both overloads share the one binding sequence
        // above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected final ReadBookBean readEntity(Cursor cursor, int offset) {
        ReadBookBean entity = new ReadBookBean();
        // Both readEntity overloads go through one column mapping, so a column change is made in
        // one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, ReadBookBean entity, int offset) {
        entity.setProduct_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // TYPE is NOT NULL, so it is read straight into the int without an isNull check; likewise
        // TIME below.
        entity.setType(cursor.getInt(offset + 3));
        entity.setCover_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
        entity.setPublisher(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(ReadBookBean entity, long rowId) {
        // rowId is not used. The table's key is text, so SQLite's internal row id is not the
        // entity key, and the product id set by the caller is returned unchanged.
        return entity.getProduct_id();
    }

    @Override
    protected final String getKey(ReadBookBean entity) {
        // Null-safe on the entity itself; it returns null for a null entity or an entity without a
        // product id.
        return entity != null ? entity.getProduct_id() : null;
    }

    @Override
    protected final boolean hasKey(ReadBookBean entity) {
        // AbstractDao treats an entity without a product id as having no key. It expects a
        // non-null entity.
        return entity.getProduct_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to write fresh column values back into an existing ReadBookBean, as
        // in refresh, not only to build new ones.
        return true;
    }
}
