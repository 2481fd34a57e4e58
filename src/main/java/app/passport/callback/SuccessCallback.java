/*
 * Success carries no data; failure reports a code and a message.
 */
package app.passport.callback;

/*
* 客户端成功请求的 callback
* */
public interface SuccessCallback extends FailureCallback{

    void onSuccess();
}
