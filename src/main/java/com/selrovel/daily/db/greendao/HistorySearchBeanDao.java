/*
 * Maps HistorySearchBean objects to HISTORY_SEARCH_BEAN, a table with one column that is also the
 * key. Because the key is the word itself, inserting the same word twice fails on the primary key,
 * while insert-or-replace keeps one row per word.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.HistorySearchBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "HISTORY_SEARCH_BEAN" of HistorySearchBean, keyed by keyword:
 * one row per searched word.
 */
public class HistorySearchBeanDao extends AbstractDao<HistorySearchBean, String> {

    public static final String TABLENAME = "HISTORY_SEARCH_BEAN";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the key flag must agree with slot 1 in bindValues, with column offset+0
         * when reading, and with the PRIMARY KEY in createTable.
         */
        public static final Property Keyword = new Property(0, String.class, "keyword", true, "KEYWORD");
    }

    public HistorySearchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SEARCH_BEAN\" (" +
                "\"KEYWORD\" TEXT PRIMARY KEY NOT NULL);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SEARCH_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistorySearchBean entity) {
        // Clearing the reused statement makes a null keyword bind as SQL NULL, which the NOT NULL
        // key then rejects.
        stmt.clearBindings();
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(1, keyword);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistorySearchBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final String readKey(Cursor cursor, int offset) {
        // The key is the only column, so readKey and readEntity read the same cell.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected final HistorySearchBean readEntity(Cursor cursor, int offset) {
        HistorySearchBean entity = new HistorySearchBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, HistorySearchBean entity, int offset) {
        entity.setKeyword(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final String updateKeyAfterInsert(HistorySearchBean entity, long rowId) {
        // rowId is dropped because the key is the text keyword; the object keeps the key it was
        // inserted with.
        return entity.getKeyword();
    }

    @Override
    protected final String getKey(HistorySearchBean entity) {
        return entity != null ? entity.getKeyword() : null;
    }

    @Override
    protected final boolean hasKey(HistorySearchBean entity) {
        // Only a null keyword counts as having no key, so save inserts only in that case and
        // updates otherwise.
        return entity.getKeyword() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
