/*
 * Receives the AccountInfo on success, or a failure code and message.
 */
package app.passport.callback;

import com.selrovel.passport.Entity.AccountInfo;

/*
* 账户信息的 callback
* */
public interface AccountCallback extends FailureCallback{

    void onSuccess(AccountInfo accountInfo);
}
