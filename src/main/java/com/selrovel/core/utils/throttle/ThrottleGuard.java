/*
 * Reports whether a call is a repeat by finding the calling code location on the current thread's
 * stack and comparing the current uptime with the time last accepted from that location.
 * Per-location times live in a 15-entry LRU cache of soft references, so evicted or collected
 * entries count as first calls. When no location is found, one shared timestamp is used instead. A
 * call reported as repeated never updates the stored time, so the window runs from the last
 * accepted call.
 */
package com.selrovel.core.utils.throttle;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

/**高效判断重复点击</br>
 * 条件：间隔小于 DEFAULT_INTERVAL 毫秒的重复请求</br>
 * </br>
 * 缺陷：无法判断异步状态下的重复请求</br>
 * <p/>
 * usage1: <br/>
 * if (ThrottleGuard.isRepeated()) {  <br/>
 * ....return;  <br/>
 * } <br/>
 * ...dosomething <br/>
 * <p/>
 * usage2: <br/>
 * if (!ThrottleGuard.isRepeated()) { <br/>
 * ....//dosomething <br/>
 * } <br/>
 */
public class ThrottleGuard {

    private static final long DEFAULT_INTERVAL = 500;

    /**
     * 缓存条目上限
     */
    private static final int MAX_CACHE_SIZE = 15;

    /**
     * 缓存最近{@link #MAX_CACHE_SIZE}条目的调用结果
     * <pre>
     *     key = 上一层方法的{@link StackTraceElement#className} + {@link StackTraceElement#lineNumber} </br>
     *     value = 当前方法的调用时间
     * </pre>
     * 如果同一路径下调用的时间间隔很短，则确定为重复操作
     */
    private static final LruCache<String, SoftReference<ThrottleGuard>> cache = new LruCache<>(MAX_CACHE_SIZE);

    /**
     * 被回收的引用所在的队列，用于复用对象
     */
    private static ReferenceQueue<ThrottleGuard> refQueue = new ReferenceQueue<>();
    private long timestamp;
    /**
     * 无法确定调用位置时，最近一次调用的时间
     */
    private static long lastCallTime;

    protected ThrottleGuard(long time) {
        this.timestamp = time;
    }

    /**
     * 按调用位置查找缓存的记录 </br>
     *
     * @param traceKey 调用者的className + lineNumber
     * @return 缓存的记录，没有则为null
     */
    private static ThrottleGuard findCached(String traceKey) {
        if (traceKey == null) return null;
        SoftReference<ThrottleGuard> ref = cache.get(traceKey);
        // Null both for a missing entry and for a soft reference the garbage collector has
        // cleared; either way the caller treats the call as a first one.
        return (ref != null && ref.get() != null) ? ref.get() : null;
    }

    /**
     * 判断当前方法是否重复调用
     *
     * @return true 表示重复调用
     */
    public static boolean isRepeated() {
        return isRepeatedWithin(DEFAULT_INTERVAL);
    }

    /**
     * 判断当前方法是否重复调用
     *
     * @return true 表示重复调用
     */
    public static boolean isRepeatedWithin(final long interval) {
        ThrottleGuard guard = null;
        final long now = SystemClock.uptimeMillis(); // 开机到现在的时间，不包括深度睡眠时间
        final String key;//记录调用者的className和lineNumber
        final String guardClassName = ThrottleGuard.class.getName();
        String temp = null;
        try {
            StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
            boolean isChecked = false;//是否已经遇到本类的堆栈
            for (StackTraceElement stack : stacks) {
                if (isChecked) {
                    if (!guardClassName.equals(stack.getClassName())) {
                        temp = stack.getClassName() + stack.getLineNumber();
                        break;
                    }
                } else {//尝试标记前一个堆栈
                    if (guardClassName.equals(stack.getClassName())) {
                        isChecked = true;
                    }
                }
            }
        } catch (Exception e) {
            // A failed walk leaves temp null, which selects the shared-timestamp branch below.
            e.printStackTrace();
        }
        key = temp == null ? null : temp;
        /**
         * key为空时，只与全局最近一次调用时间比较；</br>
         * 否则与同一调用位置的最近一次调用时间比较
         */
        if (TextUtils.isEmpty(key)) {
            if ((now - lastCallTime) >= interval) {
                lastCallTime = now;
            } else {
                return true;
            }
        } else {
            // 将重复操作归拢
            guard = findCached(key);
            if (guard != null) {
                long last = guard.getTime();
                long timespan = now - last;
                // With interval 500 and 1000 stored, a call at 1300 gives 300 and returns true
                // without storing anything. A later call at 1600 gives 600, passes and stores
                // 1600.
                if (timespan < interval)
                    return true;
            }
            // put also moves the key to the recent end of the LRU; with more than 15 call
            // locations the least recently used one is dropped and starts fresh.
            cache.put(key, obtainReference(guard, now));
        }
        return false;
    }


    /**
     * Prefers the found guard, then one taken from refQueue, and creates a guard only when both
     * are null. Every new SoftReference is registered with refQueue.
     */
    private static SoftReference<ThrottleGuard> obtainReference(ThrottleGuard guard, long now) {
        if (guard == null) {
            Reference<? extends ThrottleGuard> ref = refQueue.poll();
            guard = ref == null ? null : ref.get();
        }
        if (guard == null) {
            guard = new ThrottleGuard(now);
        } else {
            guard.setTime(now);
        }
        return new SoftReference<>(guard, refQueue);
    }

    public long getTime() {
        return timestamp;
    }

    public void setTime(long timestamp) {
        this.timestamp = timestamp;
    }
}
