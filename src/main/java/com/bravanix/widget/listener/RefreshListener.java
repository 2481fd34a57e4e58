/*
 * Single-method callback: onRefresh2 takes no arguments and returns nothing.
 */
package com.bravanix.widget.listener;

public interface RefreshListener {
    void onRefresh2();
}
