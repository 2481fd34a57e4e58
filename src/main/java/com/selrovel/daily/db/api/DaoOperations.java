package com.selrovel.daily.db.api;

import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.rx.RxDao;

/**
 * The operations a DAO wrapper offers on one entity type T with key type K.
 */
public interface DaoOperations<T, K> {

    long count();

    T loadByRowId(long rowId);

    boolean detachEntity(T entity);

    QueryBuilder<T> queryBuilder();

    void updateEntity(T entity);

    void updateEntityList(Iterable<T> entities);

    void updateEntities(T... entities);

    /**
     * True when a row with this key exists.
     */
    boolean hasKey(K key);

    long insertEntity(T entity);

    void insertEntityList(Iterable<T> entities);

    void insertAllEntities(T... entities);

    void insertEntitiesFlagged(Iterable<T> entities, boolean replaceIfExists);

    long insertOrReplaceEntity(T entity);

    void insertOrReplaceArray(T... entities);

    void insertOrReplaceEntities(Iterable<T> entities);

    void insertOrReplaceEntitiesFlagged(Iterable<T> entities, boolean replaceExists);

    long insertWithoutPk(T entity);

    List<T> loadAll();

    void deleteEntity(T entity);

    void deleteEntityArray(T... entities);

    void deleteEntities(Iterable<T> entities);

    void deleteByKey(K key);

    void deleteByKeyArray(K... keys);

    void deleteByKeys(Iterable<K> keys);

    void deleteAll();

    void detachAll();

    T loadByKey(K key);

    void refreshEntity(T entity);

    /**
     * Inserts the entity when it has no key yet, otherwise updates it.
     */
    void saveEntity(T entity);

    void saveEntities(Iterable<T> entities);

    void saveEntitiesArray(T... entities);

    /**
     * A query from SQL that follows the SELECT ... FROM part; params fill its '?' places.
     */
    Query<T> createRawQuery(String sql, Object... params);

    Query<T> createRawQueryList(String where, Collection<Object> selectionArgs);

    List<T> queryRaw(String where, String... selectionArgs);

    RxDao<T, K> rx();

    RxDao<T, K> rxPlain();

    /**
     * The greenDAO DAO underneath, cast to the type the caller assigns it to.
     */
    <D extends AbstractDao<T, K>> D getDao();
}
