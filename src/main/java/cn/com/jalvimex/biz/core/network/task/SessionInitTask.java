package cn.com.jalvimex.biz.core.network.task;

import app.network.callback.ApiCallback;
import app.network.core.BaseRequest;

import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.model.DataApiInit;
import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the API session: /api/account/init, run once however many requests wait for it. The
 * session (and account) it answers is saved in UserManager, then the waiting requests are sent in
 * the order they came; if it fails, they get its error.
 */
public class SessionInitTask extends PostFormApi<DataApiInit> {
    private static final List<BaseRequest> waiting = new ArrayList<>();
    private static boolean running;

    private SessionInitTask(ApiCallback<DataApiInit> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return ApiUrl.ApiPath.init;
    }

    @Override
    public void onSetupParams(Object... args) {
    }

    /**
     * Queues the request to be sent once a session exists, and starts the init unless one is
     * already running. Safe to call from any thread.
     */
    public static void executeOrQueue(BaseRequest request) {
        synchronized (waiting) {
            if (request != null && !waiting.contains(request)) {
                waiting.add(request);
            }
            if (running) {
                return;
            }
            running = true;
        }
        new SessionInitTask(new InitCallback()).exe();
    }

    private static List<BaseRequest> takeWaiting() {
        synchronized (waiting) {
            List<BaseRequest> requests = new ArrayList<>(waiting);
            waiting.clear();
            running = false;
            return requests;
        }
    }

    /**
     * Runs on the main thread.
     */
    private static class InitCallback implements ApiCallback<DataApiInit> {

        @Override
        public void onSuccess(DataApiInit data) {
            if (data == null || !data.hasSession()) {
                onError("会话初始化失败", -1);
                return;
            }
            UserManager.getInstance().saveSession(data.getSession());
            if (data.getAccount() != null) {
                UserManager.getInstance().saveAccount(data.getAccount());
            }
            for (BaseRequest request : takeWaiting()) {
                request.retryExe(false);
            }
        }

        @Override
        public void onError(String errorMessage, int errorCode) {
            for (BaseRequest request : takeWaiting()) {
                request.getAgentCallback().onError(errorCode, errorMessage);
            }
        }

        @Override
        public void onCancel() {
            for (BaseRequest request : takeWaiting()) {
                request.getAgentCallback().onCancel();
            }
        }
    }
}
