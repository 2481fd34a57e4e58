/*
 * Subclass of the generated greenDAO open helper whose constructors pass straight through and
 * whose onUpgrade only delegates to the parent, so upgrades behave as in the generated helper.
 */
package com.selrovel.daily.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.selrovel.daily.db.greendao.DaoMaster;

public class DatabaseHelper extends DaoMaster.OpenHelper {
    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }
}
