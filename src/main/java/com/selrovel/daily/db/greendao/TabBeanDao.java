/*
 * Maps TabBean objects to a nineteen-column SQLite table for greenDAO's AbstractDao. The key is a
 * Long "_id" row id, assigned by SQLite on insert when null and copied back by
 * updateKeyAfterInsert. Booleans have no SQLite type, so bindValues writes them as 1 or 0 in
 * INTEGER columns, and readEntity turns any nonzero value back into true. Properties, createTable,
 * bindValues and readEntity must list the columns in the same order: bind index is ordinal plus
 * one, and cursor column is offset plus ordinal.
 */
package com.selrovel.daily.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selrovel.daily.db.bean.TabBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Table "TAB_BEAN" of TabBean, keyed by id:
 * one row per cached tab.
 */
public class TabBeanDao extends AbstractDao<TabBean, Long> {

    public static final String TABLENAME = "TAB_BEAN";

    /**
     * The columns, in table order; greenDAO finds them here by reflection.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only Id
         * is the key, and it is boxed so it can be null before insert.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Information = new Property(1, String.class, "information", false, "INFORMATION");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Boolean properties map to INTEGER NOT NULL columns holding 1 or 0; the same applies to
         * Selected, Defaultable, Enabled and Linkable.
         */
        public static final Property Collapsed = new Property(3, boolean.class, "collapsed", false, "COLLAPSED");
        public static final Property Selected = new Property(4, boolean.class, "selected", false, "SELECTED");
        public static final Property Nav_type = new Property(5, String.class, "nav_type", false, "NAV_TYPE");
        public static final Property Nav_parameter = new Property(6, String.class, "nav_parameter", false, "NAV_PARAMETER");
        public static final Property SortKey = new Property(7, int.class, "sortKey", false, "SORT_KEY");
        public static final Property Defaultable = new Property(8, boolean.class, "defaultable", false, "DEFAULTABLE");
        public static final Property Code = new Property(9, String.class, "code", false, "CODE");
        public static final Property Enabled = new Property(10, boolean.class, "enabled", false, "ENABLED");
        public static final Property Sort_number = new Property(11, int.class, "sort_number", false, "SORT_NUMBER");
        public static final Property SortCity = new Property(12, int.class, "sortCity", false, "SORT_CITY");
        /**
         * ParentId is a primitive long, so it is never null; a tab with no parent still stores a
         * number.
         */
        public static final Property ParentId = new Property(13, long.class, "parentId", false, "PARENT_ID");
        public static final Property Linkable = new Property(14, boolean.class, "linkable", false, "LINKABLE");
        public static final Property Background_url = new Property(15, String.class, "background_url", false, "BACKGROUND_URL");
        public static final Property Alias_name_one = new Property(16, String.class, "alias_name_one", false, "ALIAS_NAME_ONE");
        public static final Property Alias_name_two = new Property(17, String.class, "alias_name_two", false, "ALIAS_NAME_TWO");
        public static final Property Area_id = new Property(18, int.class, "area_id", false, "AREA_ID");
    }

    public TabBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table; with ifNotExists an existing one is kept.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every primitive field, whether boolean, int or long, gets a NOT NULL INTEGER column;
        // only the id and the String fields may be NULL. "_id" INTEGER PRIMARY KEY is SQLite's row
        // id, so a NULL id on insert becomes the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"INFORMATION\" TEXT," +
                "\"NAME\" TEXT," +
                "\"COLLAPSED\" INTEGER NOT NULL," +
                "\"SELECTED\" INTEGER NOT NULL," +
                "\"NAV_TYPE\" TEXT," +
                "\"NAV_PARAMETER\" TEXT," +
                "\"SORT_KEY\" INTEGER NOT NULL," +
                "\"DEFAULTABLE\" INTEGER NOT NULL," +
                "\"CODE\" TEXT," +
                "\"ENABLED\" INTEGER NOT NULL," +
                "\"SORT_NUMBER\" INTEGER NOT NULL," +
                "\"SORT_CITY\" INTEGER NOT NULL," +
                "\"PARENT_ID\" INTEGER NOT NULL," +
                "\"LINKABLE\" INTEGER NOT NULL," +
                "\"BACKGROUND_URL\" TEXT," +
                "\"ALIAS_NAME_ONE\" TEXT," +
                "\"ALIAS_NAME_TWO\" TEXT," +
                "\"AREA_ID\" INTEGER NOT NULL);");
    }

    /**
     * Drops the table; with ifExists a missing one is no error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabBean entity) {
        // The String fields below are skipped when null, so clearing earlier bindings is what
        // makes them reach SQLite as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // An unset id stays unbound, so SQLite assigns the row id on insert.
            stmt.bindLong(1, id);
        }
        String information = entity.getInformation();
        if (information != null) {
            stmt.bindString(2, information);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // Booleans are stored as 1 or 0. For example, collapsed false binds 0 at index 4, the
        // COLLAPSED column.
        stmt.bindLong(4, entity.getCollapsed() ? 1L : 0L);
        stmt.bindLong(5, entity.getSelected() ? 1L : 0L);
        String nav_type = entity.getNav_type();
        if (nav_type != null) {
            stmt.bindString(6, nav_type);
        }
        String nav_parameter = entity.getNav_parameter();
        if (nav_parameter != null) {
            stmt.bindString(7, nav_parameter);
        }
        // The int fields are widened to long for binding; sortKey goes to index 8, SORT_KEY.
        stmt.bindLong(8, entity.getSortKey());
        stmt.bindLong(9, entity.getDefaultable() ? 1L : 0L);
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(10, code);
        }
        stmt.bindLong(11, entity.getEnabled() ? 1L : 0L);
        stmt.bindLong(12, entity.getSort_number());
        stmt.bindLong(13, entity.getSortCity());
        // parentId is bound at index 14 (ordinal 13), the PARENT_ID column.
        stmt.bindLong(14, entity.getParentId());
        stmt.bindLong(15, entity.getLinkable() ? 1L : 0L);
        String background_url = entity.getBackground_url();
        if (background_url != null) {
            stmt.bindString(16, background_url);
        }
        String alias_name_one = entity.getAlias_name_one();
        if (alias_name_one != null) {
            stmt.bindString(17, alias_name_one);
        }
        String alias_name_two = entity.getAlias_name_two();
        if (alias_name_two != null) {
            stmt.bindString(18, alias_name_two);
        }
        // The last column, ordinal 18, bound at index 19; adding a column means appending after
        // this one in all four places.
        stmt.bindLong(19, entity.getArea_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, the row id, or null if the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final TabBean readEntity(Cursor cursor, int offset) {
        TabBean entity = new TabBean();
        // Both readEntity overloads share the column mapping below.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected final void readEntity(Cursor cursor, TabBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInformation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Booleans are rebuilt by testing against zero, so a stored 1 or any other nonzero value
        // reads as true, and 0 reads as false.
        entity.setCollapsed(cursor.getShort(offset + 3) != 0);
        entity.setSelected(cursor.getShort(offset + 4) != 0);
        entity.setNav_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNav_parameter(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Int and long columns are NOT NULL, so they are read directly without isNull checks.
        entity.setSortKey(cursor.getInt(offset + 7));
        entity.setDefaultable(cursor.getShort(offset + 8) != 0);
        entity.setCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEnabled(cursor.getShort(offset + 10) != 0);
        entity.setSort_number(cursor.getInt(offset + 11));
        entity.setSortCity(cursor.getInt(offset + 12));
        // PARENT_ID is read as a long to match the primitive long field.
        entity.setParentId(cursor.getLong(offset + 13));
        entity.setLinkable(cursor.getShort(offset + 14) != 0);
        entity.setBackground_url(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAlias_name_one(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAlias_name_two(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Offset 18 is the last column and matches bind index 19 in bindValues.
        entity.setArea_id(cursor.getInt(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(TabBean entity, long rowId) {
        // Stores SQLite's row id on the entity after insert. For example, rowId 7 sets id to 7 and
        // returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long getKey(TabBean entity) {
        // Returns null for a null entity or for a tab not yet stored.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected final boolean hasKey(TabBean entity) {
        // Expects a non-null entity; a null id marks a tab that has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao load fresh column values into existing TabBean objects.
        return true;
    }
}
