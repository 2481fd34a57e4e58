package cn.com.jalvimex.biz.core.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;

/**
 * Checks the result of a face verification: exe(certifyId), the id FaceVerifyAuthUrlTask answered
 * with. Success means the account passed; the answer carries no data.
 */
public class FaceVerifyAuthInfoTask extends PostFormApi<Void> {

    public FaceVerifyAuthInfoTask(ApiCallback<Void> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return ApiUrl.ApiPath.faceVerifyAuthInfo;
    }

    @Override
    public void onSetupParams(Object... args) {
        put("certify_id", args[0]);
    }
}
