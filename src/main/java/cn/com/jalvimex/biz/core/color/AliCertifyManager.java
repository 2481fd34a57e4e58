/*
 * Runs a face-verification flow in two calls on one shared instance. startAliAuth requests an auth
 * URL, opens it through Nav and saves the returned certify id in shared preferences under
 * ALI_CERTIFY_ID_KEY. verifyCertify sends a certify id to the verify-info task. Both report to the
 * single registered IndexCallback, where 1 means verified and 0 means any failure, including a
 * reply with no URL.
 */
package cn.com.jalvimex.biz.core.color;

import android.text.TextUtils;

import cn.com.jalvimex.biz.core.callbacks.IndexCallback;
import cn.com.jalvimex.biz.core.model.AuthUrlResponse;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.biz.core.network.task.FaceVerifyAuthInfoTask;
import cn.com.jalvimex.biz.core.network.task.FaceVerifyAuthUrlTask;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;

/**
 * 人脸识别工具类
 */
public class AliCertifyManager {
    public static final String ALI_CERTIFY_ID_KEY = "ali_certify_id";
    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile AliCertifyManager instance;
    /**
     * There is one listener for the whole app: setCallback replaces the previous one, and results
     * are dropped while it is null.
     */
    private IndexCallback callback;

    private AliCertifyManager() {
    }

    public static AliCertifyManager getInstance() {
        if (instance == null) {
            synchronized (AliCertifyManager.class) {
                if (instance == null) {
                    instance = new AliCertifyManager();
                }
            }
        }
        return instance;
    }

    public void verifyCertify(String certify_id) {
        new FaceVerifyAuthInfoTask(new BaseLoadCallback<Void>() {
            @Override
            public void onSuccess(Void response) {
                if (callback != null) {
                    // Success is reported as index 1; the response body is Void, so nothing else
                    // is passed on.
                    callback.onIndexChanged(1);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (callback != null) {
                    callback.onIndexChanged(0);
                }
            }
        }).exe(certify_id);
    }

    public AliCertifyManager setCallback(IndexCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 执行身份验证接口开启人脸识别认证
     */
    public void startAliAuth() {
        new FaceVerifyAuthUrlTask(new BaseLoadCallback<AuthUrlResponse>() {
            @Override
            public void onSuccess(AuthUrlResponse response) {
                // A reply without a URL cannot start verification, so it is reported as failure 0,
                // the same as a network error.
                if (response == null || TextUtils.isEmpty(response.url)) {
                    if (callback != null) {
                        callback.onIndexChanged(0);
                    }
                    return;
                }
                Nav.forContext(AppEnvironment.getContext()).open(response.url);
                // The id is saved after the page is opened, and the public key lets other code
                // read it back later.
                SharedPrefsManager.getInstance().put(ALI_CERTIFY_ID_KEY, response.certify_id).apply();
            }

            @Override
            public void onError(String msg, int code) {
                if (callback != null) {
                    callback.onIndexChanged(0);
                }
            }
        }).exe();
    }
}
