/*
 * Lets BaseDao reach HistorySearchBean rows keyed by String, through the DAO from
 * DatabaseManager's session.
 */
package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.HistorySearchBean;

/**
 * 历史搜索缓存
 */
public class HistorySearchDao extends BaseDao<HistorySearchBean, String> {
    public HistorySearchDao() {
        super(DatabaseManager.getSession().getHistorySearchBeanDao());
    }
}
