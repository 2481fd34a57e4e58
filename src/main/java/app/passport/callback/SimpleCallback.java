package app.passport.callback;

/*
* 简单回调
* */
public interface SimpleCallback extends SuccessCallback{
}
