package com.selrovel.daily.db.dao;

import com.selrovel.daily.db.BaseDao;
import com.selrovel.daily.db.DatabaseManager;
import com.selrovel.daily.db.bean.ReadBookBean;
import com.selrovel.daily.db.greendao.ReadBookBeanDao;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 专刊阅读记录
 */

public class ReadBookDao extends BaseDao<ReadBookBean, String> {
    private static SoftReference<ReadBookDao> instance;

    private ReadBookDao() {
        super(DatabaseManager.getSession().getReadBookBeanDao());
    }

    /**
     * Soft-referenced singleton. The local reference is returned, so the result is not null.
     */
    public static ReadBookDao getInstance() {
        ReadBookDao dao;
        if (instance == null || (dao = instance.get()) == null) {
            synchronized (ReadBookDao.class) {
                if (instance == null || (dao = instance.get()) == null) {
                    dao =  new ReadBookDao();
                    instance=new SoftReference<>(dao);
                }
            }
        }
        return dao;
    }

    /**
     * 存储阅读杂志信息
     * @param product_id 阅读杂志id
     * @param title           标题
     * @param author          作者
     * @param column_count    栏目数
     * @param cover_url       封面路径
     * @param lastReadPageId  最后阅读页id
     */

    public void saveReadBook(String product_id, String title, String author, int column_count, String cover_url,
                             String lastReadPageId, String publisher) {
        // Deleting every row with this product_id before the insert leaves a single record per
        // product. The record always gets the given fields and the current time, so a book read
        // again keeps its new progress and moves to the top.
        deleteByProductId(product_id);
        insertOrReplaceEntity(new ReadBookBean(product_id, title, author, column_count, cover_url,
                                               lastReadPageId, System.currentTimeMillis(), publisher));
    }

    /**
     * 删除阅读杂志记录
     * @param product_id
     */

    public void deleteByProductId(String product_id) {
        queryBuilder().where(ReadBookBeanDao.Properties.Product_id.eq(product_id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns the first match or null. More than one row with the same product_id may exist.
     */
    public ReadBookBean findByProductId(String product_id) {
        List<ReadBookBean> list = queryBuilder().where(ReadBookBeanDao.Properties.Product_id.eq(product_id)).build().list();
        if (null != list && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public List<ReadBookBean> loadAllBooks() {
        // Newest first by Time, so saveEntity and saveReadBook decide the order of this list.
        return queryBuilder().orderDesc(ReadBookBeanDao.Properties.Time).build().list();
    }

    /**
     * Saves the book again with the current time, which moves it to the top of loadAllBooks.
     */
    public void updateBook(ReadBookBean readBookBean) {
        saveEntity(readBookBean);
    }

    @Override
    public void saveEntity(ReadBookBean readBookBean) {
        // Old rows for the product are removed and Time is reset to now, which moves the book to
        // the top of loadAllBooks.
        String product_id = readBookBean.getProduct_id();
        ReadBookBean temp = findByProductId(product_id);
        if (null != temp) {
            deleteByProductId(product_id);
        }
        readBookBean.setTime(System.currentTimeMillis());
        insertOrReplaceEntity(readBookBean);
    }
}
