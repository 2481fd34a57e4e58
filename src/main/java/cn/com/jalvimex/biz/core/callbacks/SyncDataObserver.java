package cn.com.jalvimex.biz.core.callbacks;

import cn.com.jalvimex.biz.core.model.SyncDataObservable;

/**
 * @Desc : 同步数据的观察者回调
 */
public interface SyncDataObserver {

    /**
     * 同步开始
     * 
     * @param observable SyncDataObservable
     */
    void onSyncStart(SyncDataObservable observable);

    /**
     * 同步进度
     * 
     * @param observable SyncDataObservable
     */
    void onSyncProgress(SyncDataObservable observable);

    /**
     * 同步结束
     *
     * @param observable SyncDataObservable
     */
    void onSyncEnd(SyncDataObservable observable);

}
