package com.bravanix.detail.bridge;

/**
 * 标识接口
 */
public interface Marker {
}
