package com.common.bridge;

import com.common.CommonWebView;
import com.common.SerializableSparseBooleanArray;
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

public interface JsBridgeHandler {

    /**
     * Page call appEvent.
     */
    void onAppEvent(ZBJTAppEventBean data,String callback);

    /**
     * Page call getUserInfo: answer the signed-in user's info to callback.
     */
    void onUserInfo(ZBJTUserInfoBean data,String callback);

    /**
     * Page call openAppMobile: open the app screen of data's link.
     */
    void openApp(ZBJTOpenAppMobileBean data, ZBJTOpenAppMobileRspBean rsp, String callback);

    /**
     * Page call saveValueToLocal: keep values' value under its key.
     */
    void getLocalValue(ZBJTGetValueFromLocalBean values, ZBJTReturnBean rsp, String callback);

    void onPermissionGranted(int requestCode, String arrStr, SerializableSparseBooleanArray array);

    /**
     * Page call modifyUserInfo: answer with data.
     */
    void onModifyUserInfoResult(ZBJTModifyUserInfoRspBean data,String callback);

    /**
     * Page call getValueFromLocal: data holds the asked key; set value and code, answer.
     */
    void onLocalValueResponse(ZBJTGetValueFromLocalRspBean data,String callback);


    /**
     * Page call getLocation: fill data with the position and answer.
     */
    void onLocalResult(ZBJTGetLocalRspBean data,String callback);

    /**
     * Page call startRecord.
     */
    void onRecordStarted(ZBJTStartRecordRspBean data,String callback);

    /**
     * Page call getAppInfo: fill data with the app and device info and answer.
     */
    void onAppInfoResult(ZBJTGetAppInfoRspBean data, String callback);

    /**
     * Page call previewImage: show data's images from its target index.
     */
    void previewImage(ZBJTPreviewImageBean data, String callback);

    /**
     * Page call openAppShareMenu: open the share menu; answer rsp with the outcome.
     */
    void openShareMenu(ZBJTOpenAppShareMenuBean data, ZBJTOpenAppShareMenuRspBean rsp, String callback);

    /**
     * Page call updateAppShareData: keep data for the screen's share button; answer rsp.
     */
    void onShareMenuResult(ZBJTOpenAppShareMenuBean data, ZBJTReturnBean rsp, String callback);

    /**
     * Page call uploadFile: upload data's local file; answer rsp.
     */
    void uploadFile(ZBJTUploadFileBean data, ZBJTUploadFileRspBean rsp, String callback);

    void requestPermissions(final int requestCode, String arrStr, SerializableSparseBooleanArray array);

    /**
     * Page call requestAPI: call the app's API with data and answer its result.
     */
    void requestApi(final ZBJTRequestAPIBean data, String callback);

    void returnResult(ZBJTReturnBean data, String callback);

    void returnValue(ZBJTReturnBean data, String callback);

    /**
     * Page call closeWindow: close the page's screen.
     */
    void closeWindow(String callback);

    /**
     * The web view the bridge answers into.
     */
    CommonWebView getWebView();

    /**
     * Page call selectImage: pick or take photos; answer rsp with paths or Base64.
     */
    void selectImage(ZBJTSelectImageBean selectImageService, ZBJTSelectImageRspBean selectImageRsp, String callback);

    /**
     * The name page scripts reach the bridge under.
     */
    String getName();

    /**
     * A second name for the bridge, or empty for none.
     */
    String getAlias();

    void notifyCallback(String callback);

}
