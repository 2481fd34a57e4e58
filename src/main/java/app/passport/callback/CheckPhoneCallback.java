/*
 * Receives a CheckPhoneInfo on success, or a failure code and message.
 */
package app.passport.callback;

import com.selrovel.passport.Entity.CheckPhoneInfo;

/*
* 手机号检查的 callback
* */
public interface CheckPhoneCallback extends FailureCallback{

    void onSuccess(CheckPhoneInfo checkPhoneInfo);
}
