/*
 * Runs downloads on a background executor and keeps at most one live task per tag. execute cancels
 * any task stored under the request's tag, wraps the request in a DownloadTask, records it in the
 * tag map and submits it. cancel and cancelAll look up that map and cancel each task's call. The
 * executor is a lazily created cached thread pool unless setExecutor supplies one.
 */
package cn.com.jalvimex.biz.core.download;

import cn.com.jalvimex.biz.core.download.request.DownloadRequest;
import cn.com.jalvimex.biz.core.utils.download.task.DownloadTask;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadManager {

    private static final Object lock = new Object();
    private static volatile DownloadManager instance;

    private ExecutorService executor;
    /**
     * Tasks are held softly, so the garbage collector may clear an entry; cancelling such a
     * cleared entry does nothing. HashMap accepts a null key, so all requests with a null tag
     * share one slot.
     */
    private Map<Object, SoftReference<DownloadTask>> tasks = new HashMap<>();

    /**
     * Double-checked locking; the volatile field makes the second null check see a fully built
     * instance.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    private ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public void cancelAll() {
        // Entries whose task was already collected or has no call are skipped, but the map is
        // still cleared afterwards.
        for (SoftReference<DownloadTask> task : tasks.values()) {
            if (task != null && task.get() != null && task.get().getCall() != null) {
                task.get().getCall().cancel();
            }
        }
        tasks.clear();
    }

    public void cancel(Object tag) {
        // The entry is removed even when its task can no longer be cancelled, so a later execute
        // with this tag starts from an empty slot.
        SoftReference<DownloadTask> task = tasks.remove(tag);
        if (task != null && task.get() != null && task.get().getCall() != null) {
            task.get().getCall().cancel();
        }
    }

    public void execute(DownloadRequest request) {
        if (request == null)
            return;
        // Cancel any running task registered under the same tag first
        cancel(request.tag);
        DownloadTask task = new DownloadTask(request);
        // The task is stored before submission, so a cancel right after execute can already find
        // it.
        tasks.put(request.tag, new SoftReference<DownloadTask>(task));
        getExecutor().submit(task);
    }

    /**
     * Affects only tasks submitted after this call. Passing null makes the next execute create a
     * cached pool again.
     */
    public DownloadManager setExecutor(ExecutorService executor) {
        this.executor = executor;
        return this;
    }

}
