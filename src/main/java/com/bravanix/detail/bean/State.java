/*
 * Plain enum of three named states, with no fields or behavior.
 */
package com.bravanix.detail.bean;

public enum State {
    /**
     * 展开状态
     */
    EXPANDED,

    /**
     * 折叠状态
     */
    COLLAPSED,

    /**
     * 中间状态
     */
    IDLE
}
