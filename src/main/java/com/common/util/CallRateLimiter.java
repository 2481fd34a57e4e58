/*
 * Decides whether a call comes too soon after the last allowed call from the same source location.
 * The caller is found by walking the current stack to the first frame after this class's own
 * frames, and the key is that frame's class name plus line number. The last allowed time for each
 * key is held in an LRU cache of 15 soft references. When no caller can be found, one shared
 * timestamp is used instead. Throttled calls never update any stored time, so the interval is
 * always measured from the last allowed call.
 */
package com.common.util;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

/**
 * Provides throttling for method calls, based on source location and
 * time of the last call from that location. Each instance holds the
 * time of the last allowed call from one location.
 */
public final class CallRateLimiter {
    private static final int MAX_CACHE_SIZE = 15;
    private static final long DEFAULT_INTERVAL_MS = 500;
    /**
     * LruCache counts each entry as size 1, so at most 15 locations are tracked; a 16th evicts the
     * least recently used one, whose next call is then allowed.
     */
    private static final LruCache<String, SoftReference<CallRateLimiter>> cache =
            new LruCache<String, SoftReference<CallRateLimiter>>(MAX_CACHE_SIZE);
    /**
     * Soft references created in obtainReference are registered here, so references the collector
     * clears get enqueued and can be polled later.
     */
    private static ReferenceQueue<CallRateLimiter> refQueue = new ReferenceQueue<CallRateLimiter>();
    /**
     * Starts at 0, so the first call that falls back to the shared timestamp passes once uptime is
     * at least the interval.
     */
    private static long lastCallMillis = 0;

    private long timeMillis;

    protected CallRateLimiter(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    /**
     * Returns null for a null key, an absent entry or a cleared soft reference; isThrottled treats
     * all three as no earlier call.
     */
    private static CallRateLimiter getCached(String key) {
        if (key == null) {
            return null;
        }

        SoftReference<CallRateLimiter> ref = cache.get(key);
        return ref == null || ref.get() == null ? null : ref.get();
    }

    /**
     * Uses the 500 ms default interval.
     */
    public static boolean shouldThrottle() {
        return isThrottled(DEFAULT_INTERVAL_MS);
    }

    /**
     * @param intervalMillis a custom minimum interval for how often repeated calls are allowed
     * @return true if we're being called too frequently
     */
    public static boolean isThrottled(long intervalMillis) {
        // Uptime is monotonic and unaffected by wall-clock changes, so setting the device clock
        // cannot reset throttling.
        long now = SystemClock.uptimeMillis();
        String callerId = null;

        String calledName = CallRateLimiter.class.getName();
        try {
            //拿到栈的调用信息,
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            boolean foundCall = false;
            //遍历所有的元素找到 calledName调用位置信息,
            for (StackTraceElement element : elements) {
                if (foundCall) {
                    //找到了,然后elements的下一个调用信息
                    if (!calledName.equals(element.getClassName())) {
                        callerId = element.getClassName() + element.getLineNumber();
                        break;
                    }
                } else if (calledName.equals(element.getClassName())) {
                    //如果找到了calledName的调用处
                    foundCall = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty when no frame follows this class's frames or the stack walk threw.
        if (TextUtils.isEmpty(callerId)) {
            //无法确定调用位置时,使用全局的上次调用时间
            if (now - lastCallMillis < intervalMillis) {
                return true;
            }
            lastCallMillis = now;
            return false;
        }


        CallRateLimiter instance = getCached(callerId);

        if (instance != null) {
            /**
             * 距上次调用小于指定间隔,需要节流
             */
            if (now - instance.getTimeMillis() < intervalMillis) {
                return true;
            }
        }
        // Reached for the first call from a key and for every allowed call; the put also marks the
        // key as most recently used.
        cache.put(callerId, obtainReference(instance, now));
        return false;
    }

    /**
     * Reuses the cached instance when present; otherwise it tries an instance from a polled queue
     * reference and, if none, creates one. Either way it stamps now and wraps it in a fresh soft
     * reference.
     */
    private static SoftReference<CallRateLimiter> obtainReference(CallRateLimiter instance, long now) {
        if (instance == null) {
            Reference<? extends CallRateLimiter> oldRef = refQueue.poll();
            if (oldRef != null) {
                instance = oldRef.get();
            }
        }

        if (instance == null) {
            instance = new CallRateLimiter(now);
        } else {
            instance.setTimeMillis(now);
        }
        // Registering with refQueue makes the reference enqueue itself once the collector clears
        // it.
        return new SoftReference<CallRateLimiter>(instance, refQueue);

    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
