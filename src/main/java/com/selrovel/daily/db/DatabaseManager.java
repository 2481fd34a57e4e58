/*
 * Opens one greenDAO session for the database-daily file and keeps it in a static field;
 * getSession returns null until init has run.
 */
package com.selrovel.daily.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.selrovel.daily.db.greendao.DaoMaster;
import com.selrovel.daily.db.greendao.DaoSession;

public class DatabaseManager {

    private static final String DATABASE_NAME = "database-daily";

    private static DaoSession session;

    public static DaoSession getSession() {
        return session;
    }

    public static synchronized void init(Context context) {
        // Because init is synchronized, repeated or concurrent calls open the database only once.
        if (session != null) return;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DATABASE_NAME);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DatabaseManager.session = daoMaster.newSession();
    }

}
