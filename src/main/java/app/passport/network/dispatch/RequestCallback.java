/*
 * Receives the outcome of one request: a Response, or an error code and message.
 */
package app.passport.network.dispatch;

import app.passport.network.response.Response;

public interface RequestCallback {
    void onResponse(Response response);

    void onError(int errorCode, String message);
}
