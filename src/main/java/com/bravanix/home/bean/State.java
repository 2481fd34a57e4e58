/*
 * Three states, a separate type from AppBarStateChangeListener.State despite the matching names.
 */
package com.bravanix.home.bean;

public enum State {
    /**
     * 展开
     */
    EXPANDED,

    /**
     * 折叠
     */
    COLLAPSED,

    /**
     * 中间状态
     */
    IDLE
}
