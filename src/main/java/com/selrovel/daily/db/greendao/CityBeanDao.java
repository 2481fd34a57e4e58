/*
 * Maps CityBean objects to rows of CITY_BEAN and back for greenDAO. DaoMaster runs the static
 * createTable and dropTable on the database, while DaoSession builds each instance with its own
 * config. greenDAO calls bindValues to fill insert and update statements, readEntity and readKey
 * to turn cursor rows into objects, and updateKeyAfterInsert to copy a new row id into the object.
 * Statement slots start at one and cursor columns are counted from an offset, so each column sits
 * at ordinal plus one in bindValues and at offset plus ordinal when read.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.CityBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "CITY_BEAN" of CityBean, keyed by id:
 * one row per cached city.
 */
public class CityBeanDao extends AbstractDao<CityBean, Long> {

    public static final String TABLENAME = "CITY_BEAN";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, whether it is the key, and column
         * name. The ordinal must match the column's place in createTable and the index used in
         * bindValues and readEntity.
         */
        public static final Property Id = new Property(0, long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property Code = new Property(2, String.class, "code", false, "CODE");
        public static final Property Nav_type = new Property(3, String.class, "nav_type", false, "NAV_TYPE");
        public static final Property Nav_parameter = new Property(4, String.class, "nav_parameter", false, "NAV_PARAMETER");
        public static final Property Enabled = new Property(5, boolean.class, "enabled", false, "ENABLED");
        public static final Property Sort_number = new Property(6, int.class, "sort_number", false, "SORT_NUMBER");
        public static final Property SortCity = new Property(7, int.class, "sortCity", false, "SORT_CITY");
        public static final Property ParentId = new Property(8, long.class, "parentId", false, "PARENT_ID");
        public static final Property Linkable = new Property(9, boolean.class, "linkable", false, "LINKABLE");
        public static final Property Background_url = new Property(10, String.class, "background_url", false, "BACKGROUND_URL");
        public static final Property Defaultable = new Property(11, boolean.class, "defaultable", false, "DEFAULTABLE");
        public static final Property Alias_name_one = new Property(12, String.class, "alias_name_one", false, "ALIAS_NAME_ONE");
        public static final Property Alias_name_two = new Property(13, String.class, "alias_name_two", false, "ALIAS_NAME_TWO");
    }

    /**
     * DaoSession calls this with a config cloned for that session, so this DAO's identity scope
     * belongs to that session alone.
     */
    public CityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields (booleans, ints, longs) get NOT NULL columns, and String fields get
        // nullable TEXT columns. Booleans are stored as INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," +
                "\"NAME\" TEXT," +
                "\"CODE\" TEXT," +
                "\"NAV_TYPE\" TEXT," +
                "\"NAV_PARAMETER\" TEXT," +
                "\"ENABLED\" INTEGER NOT NULL," +
                "\"SORT_NUMBER\" INTEGER NOT NULL," +
                "\"SORT_CITY\" INTEGER NOT NULL," +
                "\"PARENT_ID\" INTEGER NOT NULL," +
                "\"LINKABLE\" INTEGER NOT NULL," +
                "\"BACKGROUND_URL\" TEXT," +
                "\"DEFAULTABLE\" INTEGER NOT NULL," +
                "\"ALIAS_NAME_ONE\" TEXT," +
                "\"ALIAS_NAME_TWO\" TEXT);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityBean entity) {
        // The statement is reused, so the old bindings are cleared first. A String that is null on
        // this entity is then skipped and is stored as SQL NULL instead of keeping the last
        // entity's value.
        stmt.clearBindings();
        // The id is a primitive, so it is always bound. With id 0, the row is written with key 0
        // rather than SQLite choosing a new row id.
        stmt.bindLong(1, entity.getId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        String nav_type = entity.getNav_type();
        if (nav_type != null) {
            stmt.bindString(4, nav_type);
        }
        String nav_parameter = entity.getNav_parameter();
        if (nav_parameter != null) {
            stmt.bindString(5, nav_parameter);
        }
        // Booleans are written as 1 or 0; for example, enabled true binds 1 in slot 6.
        stmt.bindLong(6, entity.getEnabled() ? 1L : 0L);
        stmt.bindLong(7, entity.getSort_number());
        stmt.bindLong(8, entity.getSortCity());
        stmt.bindLong(9, entity.getParentId());
        stmt.bindLong(10, entity.getLinkable() ? 1L : 0L);
        String background_url = entity.getBackground_url();
        if (background_url != null) {
            stmt.bindString(11, background_url);
        }
        stmt.bindLong(12, entity.getDefaultable() ? 1L : 0L);
        String alias_name_one = entity.getAlias_name_one();
        if (alias_name_one != null) {
            stmt.bindString(13, alias_name_one);
        }
        String alias_name_two = entity.getAlias_name_two();
        if (alias_name_two != null) {
            stmt.bindString(14, alias_name_two);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityBean entity) {
        // Wraps the Android statement so that both overloads share the one binding order above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at the offset itself. No
        // null check is needed because _id is NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    protected final CityBean readEntity(Cursor cursor, int offset) {
        // Makes an empty CityBean and fills it through the three-argument readEntity, which
        // greenDAO also calls on an existing object when refreshing it.
        CityBean entity = new CityBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, CityBean entity, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query. With
        // offset 2, for example, the name is read from cursor column 3.
        entity.setId(cursor.getLong(offset + 0));
        // Each TEXT column is tested with isNull, so a NULL stored for a null String comes back as
        // null.
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNav_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNav_parameter(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero value reads as true, so the 1 or 0 that bindValues writes turns back into
        // the same boolean.
        entity.setEnabled(cursor.getShort(offset + 5) != 0);
        entity.setSort_number(cursor.getInt(offset + 6));
        entity.setSortCity(cursor.getInt(offset + 7));
        entity.setParentId(cursor.getLong(offset + 8));
        entity.setLinkable(cursor.getShort(offset + 9) != 0);
        entity.setBackground_url(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDefaultable(cursor.getShort(offset + 11) != 0);
        entity.setAlias_name_one(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAlias_name_two(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(CityBean entity, long rowId) {
        // rowId is the id SQLite gave the new row. Copying it into the entity keeps object and row
        // in step, and it is returned as the key under which greenDAO files the object in the
        // identity scope.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long getKey(CityBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected final boolean hasKey(CityBean entity) {
        // The key is a primitive, so whether a row exists for it cannot be told from the entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and refresh on this table.
        return true;
    }
}
