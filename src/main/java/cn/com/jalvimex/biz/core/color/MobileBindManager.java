/*
 * Gathers requests that need a bound mobile number, opens the binding page once for the batch, and
 * settles the batch when binding ends. requestBind stores a request with the code and message to
 * report on failure, and goes to "/login/bind/mobile" when no bind is pending. onBindFinished
 * clears the pending flag. It then retries every stored request on success, or passes the latest
 * code and message to each agent callback's onError, and empties the set.
 */
package cn.com.jalvimex.biz.core.color;

import android.os.Bundle;

import app.request.PendingRequest;
import cn.com.jalvimex.biz.core.nav.Nav;
import com.selrovel.core.utils.AppEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 手机绑定管理类
 */

public class MobileBindManager {
    /**
     * 单例
     */
    private static volatile MobileBindManager instance;

    public static MobileBindManager getInstance() {
        if (instance == null) {
            synchronized (LoginRedirectManager.class) {
                if (instance == null) {
                    instance = new MobileBindManager();
                }
            }
        }
        return instance;
    }

    private MobileBindManager() {
    }

    /**
     * 是否请求绑定
     */
    private boolean bindRequested;


    /**
     * 绑定中回调
     */
    private Set<PendingRequest> pendingCallbacks = Collections.synchronizedSet(new HashSet<PendingRequest>());

    /**
     * Overwritten by each requestBind call, so on failure every pending request gets the code and
     * message from the latest call.
     */
    private int resultCode;

    private String resultMessage;

    /**
     * 绑定完成动作
     */
    public void onBindFinished(boolean success) {
        // Cleared first, so a requestBind arriving after this point opens the binding page again.
        bindRequested = false;

        // With no pending requests the call only resets the flag.
        if (pendingCallbacks.size() > 0) {
            synchronized (pendingCallbacks) {
                if (success) {
                    for (final PendingRequest pendingRequest : pendingCallbacks) {
                        pendingRequest.retryExe();
                    }
                } else {
                    for (final PendingRequest pendingRequest : pendingCallbacks) {
                        pendingRequest.getAgentCallback().onError(resultCode, resultMessage);
                    }
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * 添加绑定之后准备执行的请求
     *
     * @param pendingRequest 绑定完成之后需要重新执行的请求
     */
    public void requestBind(final PendingRequest pendingRequest, int code, String message) {
        this.resultCode = code;
        this.resultMessage = message;
        //添加请求
        pendingCallbacks.add(pendingRequest);

        if (!bindRequested) {
            synchronized (MobileBindManager.class) {
                if (!bindRequested) {
                    bindRequested = true;

                    Bundle bundle = new Bundle();
                    // The opened page gets the extra "is_comment_activity" set to true.
                    bundle.putBoolean("is_comment_activity", true);

                    Nav.forContext(AppEnvironment.getContext()).setExtras(bundle).to("/login/bind/mobile");
                }
            }
        }
    }
}
