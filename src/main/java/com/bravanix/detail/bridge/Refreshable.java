package com.bravanix.detail.bridge;

/**
 * @className com.bravanix.detail.bridge.Refreshable
 * <p>
 * 可刷新接口
 */
public interface Refreshable {
    /**
     * 刷新
     */
    void refresh();
}
