package cn.com.jalvimex.biz.core.color;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

/**
 * 功能：定时调度器
 */
public class DelayedTaskScheduler {
    private static SparseArray<Task> tasks = new SparseArray<>();
    private static int nextId = 0;
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A cancelled id finds no task and the chain stops. Otherwise the count goes 1, 2, 3
            // and, for a task with a period, the message is posted again, so it repeats until cancelled.
            Task task = tasks.get(msg.what);
            if (task != null) {
                task.onTick(++task.runCount);
                if (task.periodMillis > 0) {
                    sendEmptyMessageDelayed(
                        task.id, task.periodMillis);
                } else {
                    tasks.delete(task.id);
                }
            }
        }
    };

    public static abstract class Task {
        private long delayMillis;
        private long periodMillis;
        private int id;
        private long runCount = 0;

        public Task(long delayMillis) {
            this.id = nextTaskId();
            this.delayMillis = delayMillis;
        }

        public Task(long delayMillis, long periodMillis) {
            this.id = nextTaskId();
            this.delayMillis = delayMillis;
            this.periodMillis = periodMillis;
        }

        public abstract void onTick(long count);
    }

    public static void cancel(Task task) {
        if (task == null) return;
        handler.removeMessages(task.id);
        tasks.delete(task.id);
    }

    public static void cancelAll() {
        handler.removeCallbacksAndMessages(null);
        tasks.clear();
    }

    /**
     * Ids run from 0 up to Integer.MAX_VALUE and then start again at 0, so after wrapping, ids
     * repeat.
     */
    private static int nextTaskId() {
        if (nextId == Integer.MAX_VALUE) {
            nextId = 0;
            return Integer.MAX_VALUE;
        }
        return nextId++;
    }

    public static Task schedule(Task task) {
        if (task == null) return null;
        tasks.append(task.id, task);
        // The first tick comes after the delay, with or without a period.
        handler.sendEmptyMessageDelayed(task.id, task.delayMillis);
        return task;
    }
}
