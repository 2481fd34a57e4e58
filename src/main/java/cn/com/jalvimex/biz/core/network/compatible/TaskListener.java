package cn.com.jalvimex.biz.core.network.compatible;

import com.core.network.api.ApiTask;

/**
 * Follows a request for a page: its error status, its end, and which request it is.
 */
public interface TaskListener {

    /**
     * The request failed with this status (error code).
     */
    void onStatus(int status);

    void onFinish();

    void onResult(ApiTask apiTask);
}
