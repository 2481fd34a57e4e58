package app.passport.callback;

/*
* 客户端所有请求错误的 callback
* */
public interface FailureCallback {

    /*
    * resultCode 为响应码，message 为操作失败时提示消息
    * */
    void onFailure(int resultCode, String message);
}
