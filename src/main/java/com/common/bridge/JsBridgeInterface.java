package com.common.bridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.common.bridge.bean.ZBJTAppEventBean;
import com.common.bridge.bean.ZBJTGetAppInfoRspBean;
import com.common.bridge.bean.ZBJTGetLocalRspBean;
import com.common.bridge.bean.ZBJTGetValueFromLocalBean;
import com.common.bridge.bean.ZBJTGetValueFromLocalRspBean;
import com.common.bridge.bean.ZBJTModifyUserInfoRspBean;
import com.common.bridge.bean.ZBJTOpenAppMobileBean;
import com.common.bridge.bean.ZBJTOpenAppMobileRspBean;
import com.common.bridge.bean.ZBJTOpenAppShareMenuBean;
import com.common.bridge.bean.ZBJTOpenAppShareMenuRspBean;
import com.common.bridge.bean.ZBJTPreviewImageBean;
import com.common.bridge.bean.ZBJTRequestAPIBean;
import com.common.bridge.bean.ZBJTReturnBean;
import com.common.bridge.bean.ZBJTSelectImageBean;
import com.common.bridge.bean.ZBJTSelectImageRspBean;
import com.common.bridge.bean.ZBJTStartRecordRspBean;
import com.common.bridge.bean.ZBJTUploadFileBean;
import com.common.bridge.bean.ZBJTUploadFileRspBean;
import com.common.bridge.bean.ZBJTUserInfoBean;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.JsonUtils;

/**
 * The object page scripts call under the bridge's name and alias (BaseWebClient.attachBridge):
 * {@code window.<name>.<method>(paramsJson, callbackName)}, always with both arguments. Each
 * method reads the JSON into the call's bean (no JSON gives a bean with nothing set) and hands it
 * on the main thread to the JsBridgeHandler, with a new answer bean where the handler fills one
 * in; the handler answers by calling the page function callbackName (JSCallback.exeJs).
 */
public class JsBridgeInterface {

    private final JsBridgeHandler handler;

    public JsBridgeInterface(JsBridgeHandler handler) {
        this.handler = handler;
    }

    private static <T> T parse(String params, Class<T> type) {
        return JsonUtils.fromJson(TextUtils.isEmpty(params) ? "{}" : params, type);
    }

    /**
     * Script calls arrive on the bridge's own thread; the handler works with views.
     */
    private static void dispatch(Runnable call) {
        AppEnvironment.runOnUiThread(call);
    }

    @JavascriptInterface
    public void appEvent(String params, String callback) {
        ZBJTAppEventBean bean = parse(params, ZBJTAppEventBean.class);
        dispatch(() -> handler.onAppEvent(bean, callback));
    }

    @JavascriptInterface
    public void getUserInfo(String params, String callback) {
        ZBJTUserInfoBean bean = parse(params, ZBJTUserInfoBean.class);
        dispatch(() -> handler.onUserInfo(bean, callback));
    }

    @JavascriptInterface
    public void modifyUserInfo(String params, String callback) {
        dispatch(() -> handler.onModifyUserInfoResult(new ZBJTModifyUserInfoRspBean(), callback));
    }

    @JavascriptInterface
    public void openAppMobile(String params, String callback) {
        ZBJTOpenAppMobileBean bean = parse(params, ZBJTOpenAppMobileBean.class);
        dispatch(() -> handler.openApp(bean, new ZBJTOpenAppMobileRspBean(), callback));
    }

    /**
     * Keeps {key, value} for the page.
     */
    @JavascriptInterface
    public void saveValueToLocal(String params, String callback) {
        ZBJTGetValueFromLocalBean bean = parse(params, ZBJTGetValueFromLocalBean.class);
        dispatch(() -> handler.getLocalValue(bean, new ZBJTReturnBean(), callback));
    }

    /**
     * Reads the value kept under {key}; the answer bean arrives holding the key.
     */
    @JavascriptInterface
    public void getValueFromLocal(String params, String callback) {
        ZBJTGetValueFromLocalRspBean rsp = new ZBJTGetValueFromLocalRspBean();
        rsp.setData(parse(params, ZBJTGetValueFromLocalRspBean.DataBean.class));
        dispatch(() -> handler.onLocalValueResponse(rsp, callback));
    }

    @JavascriptInterface
    public void getLocation(String params, String callback) {
        dispatch(() -> handler.onLocalResult(new ZBJTGetLocalRspBean(), callback));
    }

    @JavascriptInterface
    public void startRecord(String params, String callback) {
        dispatch(() -> handler.onRecordStarted(new ZBJTStartRecordRspBean(), callback));
    }

    @JavascriptInterface
    public void getAppInfo(String params, String callback) {
        dispatch(() -> handler.onAppInfoResult(new ZBJTGetAppInfoRspBean(), callback));
    }

    @JavascriptInterface
    public void previewImage(String params, String callback) {
        ZBJTPreviewImageBean bean = parse(params, ZBJTPreviewImageBean.class);
        dispatch(() -> handler.previewImage(bean, callback));
    }

    @JavascriptInterface
    public void openAppShareMenu(String params, String callback) {
        ZBJTOpenAppShareMenuBean bean = parse(params, ZBJTOpenAppShareMenuBean.class);
        dispatch(() -> handler.openShareMenu(bean, new ZBJTOpenAppShareMenuRspBean(), callback));
    }

    /**
     * Sets what the screen's own share button shares, without opening the menu; that share's
     * outcome goes to the bean's callback.
     */
    @JavascriptInterface
    public void updateAppShareData(String params, String callback) {
        ZBJTOpenAppShareMenuBean bean = parse(params, ZBJTOpenAppShareMenuBean.class);
        dispatch(() -> handler.onShareMenuResult(bean, new ZBJTReturnBean(), callback));
    }

    @JavascriptInterface
    public void uploadFile(String params, String callback) {
        ZBJTUploadFileBean bean = parse(params, ZBJTUploadFileBean.class);
        dispatch(() -> handler.uploadFile(bean, new ZBJTUploadFileRspBean(), callback));
    }

    @JavascriptInterface
    public void selectImage(String params, String callback) {
        ZBJTSelectImageBean bean = parse(params, ZBJTSelectImageBean.class);
        dispatch(() -> handler.selectImage(bean, new ZBJTSelectImageRspBean(), callback));
    }

    @JavascriptInterface
    public void requestAPI(String params, String callback) {
        ZBJTRequestAPIBean bean = parse(params, ZBJTRequestAPIBean.class);
        dispatch(() -> handler.requestApi(bean, callback));
    }

    @JavascriptInterface
    public void closeWindow(String params, String callback) {
        dispatch(() -> handler.closeWindow(callback));
    }
}
