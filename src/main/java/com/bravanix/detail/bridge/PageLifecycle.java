/*
 * Contract for passing a page's resume and pause events on to another object.
 */
package com.bravanix.detail.bridge;

/**
 * 页面生命周期代理
 */
public interface PageLifecycle {
    void onResume();
    void onPause();
}
