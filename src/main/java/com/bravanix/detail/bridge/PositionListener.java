package com.bravanix.detail.bridge;

/**
 * @className com.bravanix.detail.bridge.PositionListener
 * <p>
 * 位置监听器
 */
public interface PositionListener {
    /**
     * Receives the selected position; its range is defined by the caller.
     */
    void onPositionSelected(int position);
}
