/*
 * Receives the UidInfo on success, or a failure code and message.
 */
package app.passport.callback;

import com.selrovel.passport.Entity.UidInfo;

/*
* 获取用户唯一标识的 callback
* */
public interface UidCallback extends FailureCallback{

    void onSuccess(UidInfo uidInfo);
}
