/*
 * Lets BaseDao reach ReadRecord rows keyed by Long, through one shared instance held by a soft
 * reference. ReadNewsDao writes a row here for each article it saves as read.
 */
package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.ReadRecord;

import java.lang.ref.SoftReference;

/**
 * 阅读记录
 */
public class ReadRecordDao2 extends BaseDao<ReadRecord, Long> {
    private static SoftReference<ReadRecordDao2> instance;

    private ReadRecordDao2() {
        super(DatabaseManager.getSession().getReadRecordDao());
    }

    public static ReadRecordDao2 getInstance() {
        ReadRecordDao2 dao = instance == null ? null : instance.get();
        if (dao == null) {
            synchronized (ReadNewsDao.class) {
                // Checked again after taking the lock, so concurrent first calls create only one
                // instance.
                dao = instance == null ? null : instance.get();
                if (dao == null) {
                    dao = new ReadRecordDao2();
                    instance = new SoftReference<>(dao);
                }
            }
        }
        return dao;
    }
}
