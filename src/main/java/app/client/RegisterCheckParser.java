package app.client;

import app.passport.callback.CheckPhoneResultCallback;

import com.selrovel.passport.Entity.CheckPhoneInfo;

/**
 * Data of /web/oauth/register_check, {exist}: whether the third-party identity has an account.
 */
final class RegisterCheckParser extends ResultDispatcher.Parser<CheckPhoneInfo> {

    private final CheckPhoneResultCallback callback;

    RegisterCheckParser(CheckPhoneResultCallback callback) {
        super(CheckPhoneInfo.class);
        this.callback = callback;
    }

    @Override
    void deliver(CheckPhoneInfo result) {
        callback.onSuccess(result);
    }
}
