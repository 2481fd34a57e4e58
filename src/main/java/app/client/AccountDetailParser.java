/*
 * Bridges ResultDispatcher to an AccountCallback: dispatch parses a code-0 answer's data into an
 * AccountInfo and calls deliver, which passes it on, possibly as null.
 */
package app.client;

import app.passport.callback.AccountCallback;

import com.selrovel.passport.Entity.AccountInfo;

/**
 * Data of /web/account/detail: the account with phone_number and third_parties.
 */
final class AccountDetailParser extends ResultDispatcher.Parser<AccountInfo> {

    private final AccountCallback callback;

    AccountDetailParser(AccountCallback callback) {
        super(AccountInfo.class);
        this.callback = callback;
    }

    @Override
    void deliver(AccountInfo result) {
        callback.onSuccess(result);
    }
}
