/*
 * Lets BaseDao reach TabBean rows keyed by Long, through the DAO from DatabaseManager's session.
 */
package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.TabBean;

/**
 * tab缓存
 *
 */
public class TabDao extends BaseDao<TabBean, Long> {
    public TabDao() {
        super(DatabaseManager.getSession().getTabBeanDao());
    }
}
