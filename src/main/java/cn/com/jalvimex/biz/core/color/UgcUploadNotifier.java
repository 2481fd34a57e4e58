/*
 * Relays UGC upload progress to listeners. The instance and each listener are held through
 * SoftReference, so under memory pressure the instance can be cleared and rebuilt with an empty
 * list. A listener that no other object holds strongly can also disappear. Cleared entries stay in
 * the list and are skipped.
 */
package cn.com.jalvimex.biz.core.color;

import cn.com.jalvimex.biz.core.callbacks.UploadingUgcCallback;
import cn.com.jalvimex.biz.core.model.UploadingUGCBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description:上传UGC消息通知
 */
public class UgcUploadNotifier {
    private static SoftReference<UgcUploadNotifier> instanceRef;
    /**
     * A plain ArrayList with no locking around add, remove or notify.
     */
    List<SoftReference<UploadingUgcCallback>> listeners;

    private UgcUploadNotifier() {
        listeners = new ArrayList<>();
    }

    public static UgcUploadNotifier getInstance() {
        UgcUploadNotifier instance = null;
        if (instanceRef != null)
            instance = instanceRef.get();
        if (instance == null)
            synchronized (UgcUploadNotifier.class) {
                // Checked again under the lock because another thread may have built the instance
                // after the first read.
                if (instanceRef == null || instanceRef.get() == null) {
                    instanceRef = new SoftReference(instance = new UgcUploadNotifier());
                } else {
                    instance = instanceRef.get();
                }
            }
        return instance;
    }

    public void addListener(UploadingUgcCallback listener) {
        SoftReference<UploadingUgcCallback> softListener = new SoftReference(listener);
        listeners.add(softListener);
    }

    public void removeListener(UploadingUgcCallback listener) {
        SoftReference<UploadingUgcCallback> result = null;
        for (int i = 0; i < listeners.size(); i++) {
            // The loop keeps the last match, so a listener added twice needs two calls to remove
            // both entries.
            if (listeners.get(i) != null && listeners.get(i).get() == listener)
                result = listeners.get(i);
        }
        if (result != null)
            listeners.remove(result);
    }

    public void notifyUploading(UploadingUGCBean msg) {
        for (int i = 0; i < listeners.size(); i++) {
            UploadingUgcCallback callback = listeners.get(i) != null ? listeners.get(i).get() : null;
            if (callback != null)
                callback.onUploadingUgc(msg);
        }
    }
}
