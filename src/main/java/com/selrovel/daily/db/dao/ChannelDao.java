/*
 * Lets BaseDao reach ChannelBean rows keyed by Long, through the DAO that DatabaseManager's
 * session supplies when an instance is built.
 */
package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.ChannelBean;

/**
 * 频道栏目缓存
 *
 */
public class ChannelDao extends BaseDao<ChannelBean, Long> {
    public ChannelDao() {
        super(DatabaseManager.getSession().getChannelBeanDao());
    }
}
