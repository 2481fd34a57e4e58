/*
 * Receives raw response bytes on success, or a failure code and message.
 */
package app.passport.callback;

/*
* 原始数据的 callback
* 请求原始二进制数据
* */
public interface ByteArrayCallback extends FailureCallback{

    void onSuccess(byte[] result);
}
