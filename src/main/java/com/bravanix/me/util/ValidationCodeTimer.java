/*
 * Runs a countdown on the main thread. start posts the first tick after half a second. Each tick
 * reports the seconds left to the callback, decrements the counter and reposts itself one second
 * later, until zero triggers onFinish. stop drops any pending messages. The default length is 3
 * seconds.
 */
package com.bravanix.me.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bravanix.me.callback.OnTimerTickCallback;

public class ValidationCodeTimer {
    private static final long TIME_DELAY = 1000;
    private static final int TIME_TICK = 1;
    private Handler mHandler;
    private int delaySeconds;
    private OnTimerTickCallback mCallback;

    public ValidationCodeTimer(OnTimerTickCallback callback) {
        this(3, callback);
    }

    public ValidationCodeTimer(int delaySeconds, OnTimerTickCallback callback) {
        this.delaySeconds = delaySeconds;
        mCallback = callback;
        mHandler = createHandler();
    }

    private Handler createHandler() {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // With 3 seconds, onTick receives 3, 2 and 1 at 0.5, 1.5 and 2.5 seconds. onFinish
                // follows at 3.5 seconds.
                if (delaySeconds > 0) {
                    if (mCallback != null) {
                        mCallback.onTick(delaySeconds);
                    }
                    delaySeconds--;
                    sendEmptyMessageDelayed(TIME_TICK, TIME_DELAY);
                } else {
                    if (mCallback != null) {
                        mCallback.onFinish();
                    }
                }
            }
        };
    }

    public void start() {
        // Calling start while a countdown is running adds a second message chain that decrements
        // the same counter.
        mHandler.sendEmptyMessageDelayed(TIME_TICK, 500);
    }

    /**
     * delaySeconds is not reset, so calling start after stop resumes from the remaining count.
     */
    public void stop() {
        mHandler.removeMessages(TIME_TICK);
        mHandler.removeCallbacksAndMessages(null);
    }
}
