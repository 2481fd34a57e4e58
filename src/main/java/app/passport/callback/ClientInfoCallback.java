/*
 * Receives the ClientInfo on success, or a failure code and message.
 */
package app.passport.callback;

import com.selrovel.passport.Entity.ClientInfo;

/*
* 客户端信息的 callback
* */
public interface ClientInfoCallback extends FailureCallback{

    void onSuccess(ClientInfo clientInfo);
}
