/*
 * Timer callbacks: onTick receives an int second count, and onFinish takes no arguments.
 */
package com.bravanix.me.callback;

public interface OnTimerTickCallback {
    void onTick(int timerSecond);

    void onFinish();
}
