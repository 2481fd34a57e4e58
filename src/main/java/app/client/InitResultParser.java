/*
 * Hands the ClientInfo that dispatch builds from a code-0 answer's data to the ClientInfoCallback;
 * absent or JSON-null data arrives as null.
 */
package app.client;

import app.passport.callback.ClientInfoCallback;

import com.selrovel.passport.Entity.ClientInfo;

/**
 * Data of /web/init, {signature_key}.
 */
final class InitResultParser extends ResultDispatcher.Parser<ClientInfo> {

    private final ClientInfoCallback callback;

    InitResultParser(ClientInfoCallback callback) {
        super(ClientInfo.class);
        this.callback = callback;
    }

    @Override
    void deliver(ClientInfo result) {
        callback.onSuccess(result);
    }
}
