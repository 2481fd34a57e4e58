/*
 * Empty implementations of the three sync callbacks, so an observer can extend this and override
 * just start, progress or end.
 */
package cn.com.jalvimex.biz.core.callbacks;

import cn.com.jalvimex.biz.core.model.SyncDataObservable;

/**
 * @Desc : 同步数据观察者的空实现
 */
public abstract class SyncDataObserverAdapter implements SyncDataObserver {

    @Override
    public void onSyncStart(SyncDataObservable observable) {}

    @Override
    public void onSyncProgress(SyncDataObservable observable) {}

    @Override
    public void onSyncEnd(SyncDataObservable observable) {}

}
