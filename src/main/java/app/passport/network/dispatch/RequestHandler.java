/*
 * Carries out a RequestCall and reports the result to the callback, which may be null.
 */
package app.passport.network.dispatch;

import androidx.annotation.Nullable;

import com.selrovel.passport.net.request.RequestCall;

public interface RequestHandler {
    void handle(RequestCall request, @Nullable RequestCallback callback);
}
