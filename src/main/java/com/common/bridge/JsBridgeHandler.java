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

    void onAppEvent(ZBJTAppEventBean data,String callback);

    void onUserInfo(ZBJTUserInfoBean data,String callback);

    void openApp(ZBJTOpenAppMobileBean data, ZBJTOpenAppMobileRspBean rsp, String callback);

    void getLocalValue(ZBJTGetValueFromLocalBean values, ZBJTReturnBean rsp, String callback);

    void onPermissionGranted(int requestCode, String arrStr, SerializableSparseBooleanArray array);

    void onModifyUserInfoResult(ZBJTModifyUserInfoRspBean data,String callback);

    void onLocalValueResponse(ZBJTGetValueFromLocalRspBean data,String callback);


    void onLocalResult(ZBJTGetLocalRspBean data,String callback);

    void onRecordStarted(ZBJTStartRecordRspBean data,String callback);

    void onAppInfoResult(ZBJTGetAppInfoRspBean data, String callback);

    void previewImage(ZBJTPreviewImageBean data, String callback);

    void openShareMenu(ZBJTOpenAppShareMenuBean data, ZBJTOpenAppShareMenuRspBean rsp, String callback);

    void onShareMenuResult(ZBJTOpenAppShareMenuBean data, ZBJTReturnBean rsp, String callback);

    void uploadFile(ZBJTUploadFileBean data, ZBJTUploadFileRspBean rsp, String callback);

    void requestPermissions(final int requestCode, String arrStr, SerializableSparseBooleanArray array);

    void requestApi(final ZBJTRequestAPIBean data, String callback);

    void returnResult(ZBJTReturnBean data, String callback);

    void returnValue(ZBJTReturnBean data, String callback);

    void closeWindow(String callback);

    CommonWebView getWebView();

    void selectImage(ZBJTSelectImageBean selectImageService, ZBJTSelectImageRspBean selectImageRsp, String callback);

    String getName();

    String getAlias();

    void notifyCallback(String callback);

}
