/*
 * Passes the UidInfo parsed from a code-0 answer to the UidCallback; dispatch calls deliver
 * outside its try, so callback exceptions are not reported as parse failures.
 */
package app.client;

import app.passport.callback.UidCallback;

import com.selrovel.passport.Entity.UidInfo;

/**
 * Data of /web/oauth/get_dingding_uid, {uid}.
 */
final class DingdingUidParser extends ResultDispatcher.Parser<UidInfo> {

    private final UidCallback callback;

    DingdingUidParser(UidCallback callback) {
        super(UidInfo.class);
        this.callback = callback;
    }

    @Override
    void deliver(UidInfo result) {
        callback.onSuccess(result);
    }
}
