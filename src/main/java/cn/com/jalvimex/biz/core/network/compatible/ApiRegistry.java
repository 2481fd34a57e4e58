/*
 * Process-wide singleton that files CallApi requests under a tag in RequestManager and cancels
 * them by tag.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import app.request.RequestManager;

/**
 * 按 tag 管理 {@link CallApi}, 直接委托给 {@link RequestManager}
 */

public class ApiRegistry {
    private ApiRegistry() {
    }

    private static volatile ApiRegistry instance = null;

    /**
     * Double-checked locking: the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static ApiRegistry getInstance() {
        if (instance == null) {
            synchronized (ApiRegistry.class) {
                if (instance == null) {
                    instance = new ApiRegistry();
                }
            }
        }
        return instance;
    }

    public void register(Object tag, CallApi call) {
        RequestManager.getInstance().addRequest(tag, call);
    }

    public void unregister(Object tag) {
        RequestManager.getInstance().cancelRequests(tag);
    }

    /**
     * 尝试移除 tag 下已存在的 Api
     */
    public boolean isRegistered(Object tag, CallApi call) {
        // The result is removeRequest's, so a call also removes the pair rather than only checking
        // it.
        return RequestManager.getInstance().removeRequest(tag, call);
    }
}
