/*
 * Same shape as CheckPhoneCallback: a CheckPhoneInfo on success, or a failure code.
 */
package app.passport.callback;

import com.selrovel.passport.Entity.CheckPhoneInfo;

public interface CheckPhoneResultCallback extends FailureCallback {

    void onSuccess(CheckPhoneInfo checkPhoneInfo);
}
