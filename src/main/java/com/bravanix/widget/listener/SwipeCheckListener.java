/*
 * Single-method query: implementers answer isSwipeEnabled with true or false.
 */
package com.bravanix.widget.listener;

public interface SwipeCheckListener {
    boolean isSwipeEnabled();
}
