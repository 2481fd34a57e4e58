/*
 * Wraps a greenDAO AbstractDao behind the DaoOperations methods: subclasses pass the concrete
 * generated DAO to the constructor, and every call delegates to it. Most methods catch any
 * Exception, print it and return a default. That default is null for lookups, builders and Rx
 * wrappers, 0 for inserts that return a row ID, false for detach, and an empty list for loadAll
 * and queryRaw. count, hasKey, insertEntityList, createRawQueryList and getDao have no try block,
 * so their failures reach the caller.
 */
package com.selrovel.daily.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.rx.RxDao;

import com.selrovel.daily.db.api.DaoOperations;

/**
 * 对 AbstractDao 的封装，多数操作会捕获并打印异常
 */
public abstract class BaseDao<T, K> implements DaoOperations<T, K> {
    /**
     * Set once by the constructor; hasKey is the only method that tests it for null.
     */
    private AbstractDao<T, K> dao;

    protected BaseDao(AbstractDao<T, K> dao) {
        this.dao = dao;
    }

    @Override
    public long count() {
        return dao.count();
    }

    @Override
    public T loadByRowId(long rowId) {
        // Stays null both for a missing row and for a failed load, so callers cannot tell the two
        // apart.
        T t = null;
        try {
            t = dao.loadByRowId(rowId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    @Override
    public boolean detachEntity(T entity) {
        boolean b = false;
        try {
            b = dao.detach(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    public QueryBuilder<T> queryBuilder() {
        QueryBuilder<T> queryBuilder = null;
        try {
            queryBuilder = dao.queryBuilder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryBuilder;
    }

    @Override
    public void updateEntity(T entity) {
        try {
            dao.update(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateEntityList(Iterable<T> entities) {
        try {
            dao.updateInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateEntities(T... entities) {
        try {
            dao.updateInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasKey(K key) {
        // Loads the whole entity just to test that it exists; a null key or dao gives false
        // without touching the database.
        if (dao != null && key != null) {
            return dao.load(key) != null;
        }
        return false;
    }

    @Override
    public long insertEntity(T entity) {
        // Keeps 0 when insert throws; a successful greenDAO insert returns the new row ID instead.
        long insert = 0;
        try {
            insert = dao.insert(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insert;
    }

    @Override
    public void insertEntityList(Iterable<T> entities) {
        dao.insertInTx(entities);
    }

    @Override
    public void insertAllEntities(T... entities) {
        try {
            dao.insertInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertEntitiesFlagged(Iterable<T> entities, boolean replaceIfExists) {
        try {
            // The flag is passed as the second argument of greenDAO's insertInTx, which controls
            // whether generated row IDs are written back into the entities.
            dao.insertInTx(entities, replaceIfExists);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long insertOrReplaceEntity(T entity) {
        long insert = 0;
        try {
            insert = dao.insertOrReplace(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insert;
    }

    @Override
    public void insertOrReplaceArray(T... entities) {
        try {
            dao.insertOrReplaceInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertOrReplaceEntities(Iterable<T> entities) {
        try {
            dao.insertOrReplaceInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertOrReplaceEntitiesFlagged(Iterable<T> entities, boolean replaceExists) {
        // As in insertEntitiesFlagged, the flag becomes greenDAO's setPrimaryKey argument.
        try {
            dao.insertOrReplaceInTx(entities, replaceExists);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long insertWithoutPk(T entity) {
        long result = 0;
        try {
            // Inserts without writing the generated row ID back into the entity.
            result = dao.insertWithoutSettingPk(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> loadAll() {
        // Starts as an empty list so a failed load returns empty rather than null.
        List<T> loadAll = new ArrayList<>();
        try {
            loadAll = dao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loadAll;
    }

    @Override
    public void deleteEntity(T entity) {
        try {
            // The single entity goes through the varargs deleteInTx, so even one delete runs
            // inside a transaction.
            dao.deleteInTx(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteEntityArray(T... entities) {
        try {
            dao.deleteInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteEntities(Iterable<T> entities) {
        try {
            dao.deleteInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteByKey(K key) {
        try {
            dao.deleteByKey(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteByKeyArray(K... keys) {
        try {
            dao.deleteByKeyInTx(keys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteByKeys(Iterable<K> keys) {
        try {
            dao.deleteByKeyInTx(keys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteAll() {
        try {
            dao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void detachAll() {
        try {
            dao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public T loadByKey(K key) {
        T load = null;
        try {
            load = dao.load(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return load;
    }

    @Override
    public void refreshEntity(T entity) {
        try {
            dao.refresh(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveEntity(T entity) {
        try {
            // greenDAO save updates when the entity already has a key and inserts otherwise.
            dao.save(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveEntities(Iterable<T> entities) {
        try {
            dao.saveInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveEntitiesArray(T... entities) {
        try {
            dao.saveInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Query<T> createRawQuery(String sql, Object... params) {
        Query<T> query = null;
        try {
            // greenDAO appends this string to the entity's own SELECT, so it holds a WHERE or
            // other trailing clause rather than a full statement. params bind to its ?
            // placeholders, and the returned Query can be run repeatedly.
            query = dao.queryRawCreate(sql, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return query;
    }

    @Override
    public Query<T> createRawQueryList(String where, Collection<Object> selectionArgs) {
        return dao.queryRawCreateListArgs(where, selectionArgs);
    }

    @Override
    public List<T> queryRaw(String where, String... selectionArgs) {
        List<T> list = new ArrayList<>();
        try {
            // Like createRawQuery, this takes only the clause after the SELECT.
            list = dao.queryRaw(where, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public RxDao<T, K> rx() {
        RxDao<T, K> rx = null;
        try {
            // rx returns an RxDao whose operations subscribe on the io scheduler, while rxPlain
            // below applies no scheduler.
            rx = dao.rx();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rx;
    }

    @Override
    public RxDao<T, K> rxPlain() {
        RxDao<T, K> rxPlain = null;
        try {
            rxPlain = dao.rxPlain();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rxPlain;
    }

    @Override
    public <D extends AbstractDao<T, K>> D getDao() {
        // Unchecked cast: the caller's target type picks D, and a mismatch fails with
        // ClassCastException only where the result is assigned.
        return (D) dao;
    }
}
