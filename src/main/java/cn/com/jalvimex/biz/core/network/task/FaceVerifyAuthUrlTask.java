package cn.com.jalvimex.biz.core.network.task;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.model.AuthUrlResponse;
import cn.com.jalvimex.biz.core.network.compatible.ApiUrl;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;

/**
 * Asks for the face verification page of the account: exe(). The answer holds the url to open and
 * the certify id to check the result with afterwards (see FaceVerifyAuthInfoTask).
 */
public class FaceVerifyAuthUrlTask extends GetLoadApi<AuthUrlResponse> {

    public FaceVerifyAuthUrlTask(ApiCallback<AuthUrlResponse> callback) {
        super(callback);
    }

    @Override
    public String getApi() {
        return ApiUrl.ApiPath.faceVerifyAuthUrl;
    }

    @Override
    public void onSetupParams(Object... args) {
    }
}
