package app.request;

import app.network.callback.ResultCallback;

/**
 * A request held back (for a login, a mobile binding or a session) that is later run again or
 * ended through its agent callback.
 */
public interface PendingRequest {

    void retryExe();

    void retryExe(boolean interruptible);

    /**
     * The callback that delivers this request's outcome to its listeners.
     */
    ResultCallback getAgentCallback();
}
