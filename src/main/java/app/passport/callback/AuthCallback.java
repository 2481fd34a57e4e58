/*
 * Receives the AuthInfo on success, or a failure code and message.
 */
package app.passport.callback;

import com.selrovel.passport.Entity.AuthInfo;

/*
* 认证信息的 callback
* */
public interface AuthCallback extends FailureCallback{

    void onSuccess(AuthInfo authInfo);
}
