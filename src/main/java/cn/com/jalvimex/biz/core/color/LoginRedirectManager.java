/*
 * Gathers requests that need a login, opens the login page once for the whole batch, and settles
 * the batch when login ends. addPending stores a request and goes to "/login" with request code
 * 1000 only when no login has been asked for yet. onLoginFinished then retries every stored
 * request or cancels each through its agent callback, according to retryOnLogin, and resets both
 * flags. The flag checks and the passes over the set lock on the set itself.
 */
package cn.com.jalvimex.biz.core.color;

import app.request.PendingRequest;
import cn.com.jalvimex.biz.core.nav.Nav;
import com.selrovel.core.utils.AppEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 登录跳转管理类
 */
public class LoginRedirectManager {

    /**
     * 单例
     */
    private static volatile LoginRedirectManager instance;

    public static LoginRedirectManager getInstance() {
        if (instance == null) {
            synchronized (LoginRedirectManager.class) {
                if (instance == null) {
                    instance = new LoginRedirectManager();
                }
            }
        }
        return instance;
    }

    private LoginRedirectManager() {
    }

    /**
     * 是否登录成功后重试 默认取消
     */
    private boolean retryOnLogin;
    /**
     * 是否已请求
     */
    private boolean loginRequested;

    public void setLoginRequested(boolean loginRequested) {
        this.loginRequested = loginRequested;
    }

    public void setRetryOnLogin(boolean value) {
        this.retryOnLogin = value;
    }

    /**
     * 登录中的回调
     */
    private Set<PendingRequest> pendingCallbacks = Collections.synchronizedSet(new HashSet<PendingRequest>());

    public boolean isLoggingIn() {
        return false;
    }

    /**
     * 添加登录之后准备执行的请求
     *
     * @param pendingRequest 登录完成之后需要重新执行的请求
     */
    public void addPending(final PendingRequest pendingRequest) {
        if (pendingRequest == null) {
            return;
        }

        pendingCallbacks.add(pendingRequest);

        // The check is repeated under the set's lock so concurrent callers trigger one navigation;
        // the flag is set only after the navigation call returns.
        if (!loginRequested) {
            synchronized (pendingCallbacks) {
                if (!loginRequested) {
                    Nav.forContext(AppEnvironment.getTopActivity() == null ? AppEnvironment.getContext() : AppEnvironment.getTopActivity()).toForResult("/login", 1000);
                    loginRequested = true;
                }
            }
        }
    }

    /**
     * 登录完成动作
     */
    public void onLoginFinished() {
        // Uses the same lock as the synchronized set's add, so no request can slip in between the
        // retry or cancel pass and the clear.
        synchronized (pendingCallbacks) {
            if (retryOnLogin) {
                retryPending();
            } else {
                cancelPending();
            }
            retryOnLogin = false;
            loginRequested = false;
        }
    }

    private void retryPending() {
        synchronized (pendingCallbacks) {
            for (final PendingRequest r : pendingCallbacks) {
                r.retryExe(true);
            }
            pendingCallbacks.clear();
        }
    }

    private void cancelPending() {
        synchronized (pendingCallbacks) {
            for (final PendingRequest r : pendingCallbacks) {
                r.getAgentCallback().onCancel();
            }
            pendingCallbacks.clear();
        }
    }
}
