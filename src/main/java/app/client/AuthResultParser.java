package app.client;

import app.passport.callback.AuthCallback;

import com.selrovel.passport.Entity.AuthInfo;

/**
 * Data of the sign-in answers, {code}: the auth code the app trades for its session.
 */
final class AuthResultParser extends ResultDispatcher.Parser<AuthInfo> {

    private final AuthCallback callback;

    AuthResultParser(AuthCallback callback) {
        super(AuthInfo.class);
        this.callback = callback;
    }

    @Override
    void deliver(AuthInfo result) {
        callback.onSuccess(result);
    }
}
