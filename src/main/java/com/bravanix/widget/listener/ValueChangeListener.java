/*
 * Two-method callback: one receives a float percent, the other an int position.
 */
package com.bravanix.widget.listener;

public interface ValueChangeListener {
    void onOffsetChanged(float percent);

    void onIndexChanged(int position);
}
