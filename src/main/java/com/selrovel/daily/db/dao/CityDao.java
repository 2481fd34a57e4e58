/*
 * Lets BaseDao reach CityBean rows keyed by Long, through the DAO from DatabaseManager's session.
 */
package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.CityBean;

/**
 * 城市列表缓存
 */
public class CityDao extends BaseDao<CityBean, Long> {
    public CityDao() {
        super(DatabaseManager.getSession().getCityBeanDao());
    }
}
