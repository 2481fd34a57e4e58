/*
 * A callback with a single no-argument method, invoked when a refresh is triggered.
 */
package cn.com.jalvimex.biz.core.refresh;

public interface OnRefreshListener {
    void onRefresh();
}
