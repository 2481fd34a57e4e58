/*
 * Process-wide registry of Activity instances kept in push order, with the last pushed on top. A
 * lazily created singleton wraps a static Stack, so every caller works on the same stack. Callers
 * push each activity and remove it when done, and the finish methods both call finish() and drop
 * the entries. Some methods are synchronized on the instance while iteration, getTopActivity,
 * popAndFinish and getStack are not.
 */
package com.selrovel.core.utils;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    private volatile static ActivityStack instance;

    private static java.util.Stack<Activity> activityStack = new java.util.Stack<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null)
                    instance = new ActivityStack();
            }
        }
        return instance;
    }

    public synchronized void push(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * Any exception from finishing is printed and swallowed.
     */
    public void finishAllQuietly() {
        try {
            finishAllActivities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Matching is on the exact class, so subclasses of clazz do not count.
     */
    public boolean hasActivity(Class<? extends Activity> clazz) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    public Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.peek();
    }

    public void finishActivities(Class<?> cls) {
        // Iterates a clone because finishActivity removes from the live stack, which would break
        // iteration over it.
        Stack<Activity> stack = (Stack<Activity>) activityStack.clone();
        for (Activity activity : stack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
        stack.clear();
    }

    /**
     * 结束指定的Activity
     *
     * @param activity 需要处理的Activity
     * @return 如果关闭的Activity存在且处于Stack中, 返回true, 否则返回false
     */
    public synchronized boolean finishActivity(Activity activity) {
        // Stack.remove drops the first equal entry; finish() runs only if the activity was
        // actually registered.
        if (null != activity && activityStack.remove(activity)) {
            activity.finish();
            return true;
        }
        return false;
    }

    /**
     * Example: stack [A, B, C] with B finishes A and C and leaves the stack as [B].
     */
    public synchronized void finishAllExcept(Activity activity) {
        int activityNum = activityStack.size();
        for (int i = 0; i < activityNum; i++) {
            if (activityStack.get(i) != null && activityStack.get(i) != activity) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
        activityStack.add(activity);
    }

    /**
     * 关闭所有的Activity
     */
    public void finishAllActivities() {
        int activityNum = activityStack.size();
        for (int i = 0; i < activityNum; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public Activity popAndFinish() {
        // Stack.pop throws EmptyStackException when nothing is registered.
        Activity activity = activityStack.pop();
        activity.finish();
        return activity;
    }

    public Activity getActivity(Class<? extends Activity> clazz) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Returns the live stack, so changes made by the caller change the registry.
     */
    public Stack<Activity> getStack() {
        return activityStack;
    }

    public synchronized int size() {
        return activityStack.size();
    }

    public synchronized void remove(Activity activity) {
        if (activity != null) activityStack.remove(activity);
    }

    /**
     * 获取当前Activity的前一个Activity
     *
     * @param currentActivity 当前Activity
     * @return 上一个Acitivity
     */
    public Activity getPreviousActivity(Activity currentActivity) {
        ActivityStack activityStack = ActivityStack.getInstance();
        Stack<Activity> activityStackList = activityStack.getStack();
        if (activityStackList != null && !activityStackList.isEmpty()) {
            int index = activityStackList.indexOf(currentActivity);

            // Index 0 (bottom of stack) or -1 (not registered) gives null; for [A, B, C] and C the
            // result is B.
            if (index > 0) {
                return activityStackList.get(index - 1);
            }
        }


        return null;
    }
}
