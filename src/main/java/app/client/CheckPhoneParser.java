/*
 * Bridges ResultDispatcher to a CheckPhoneCallback: a code-0 answer's data becomes a
 * CheckPhoneInfo (null when data is absent) and deliver passes it on, while failures go to
 * dispatch's FailureCallback.
 */
package app.client;

import app.passport.callback.CheckPhoneCallback;

import com.selrovel.passport.Entity.CheckPhoneInfo;

/**
 * Data of /web/account/check_phone_number, {exist}: whether the number has an account.
 */
final class CheckPhoneParser extends ResultDispatcher.Parser<CheckPhoneInfo> {

    private final CheckPhoneCallback callback;

    CheckPhoneParser(CheckPhoneCallback callback) {
        super(CheckPhoneInfo.class);
        this.callback = callback;
    }

    @Override
    void deliver(CheckPhoneInfo result) {
        callback.onSuccess(result);
    }
}
