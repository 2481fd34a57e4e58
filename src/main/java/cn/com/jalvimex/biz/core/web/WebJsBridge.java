package cn.com.jalvimex.biz.core.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.color.LocationHelper;
import cn.com.jalvimex.biz.core.color.StoragePathUtil;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback;
import cn.com.jalvimex.biz.core.network.compatible.GetLoadApi;
import cn.com.jalvimex.biz.core.network.compatible.LoadableApi;
import cn.com.jalvimex.biz.core.network.compatible.PostFormApi;
import cn.com.jalvimex.biz.core.network.compatible.SimpleLoadCallback;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.com.jalvimex.biz.core.share.UmengShareBean;

import com.common.CommonWebView;
import com.common.SerializableSparseBooleanArray;
import com.common.bridge.JSCallback;
import com.common.bridge.JsBridgeHandler;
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrovel.core.permission.AbsPermissionCallback;
import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.PermissionHost;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.prefs.SharedPrefsManager;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.JsonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's side of the page bridge: what page scripts ask for through JsBridgeInterface is done
 * here and answered to the page function the call named, code "1" for done and "0" for not.
 * Values a page keeps live in the preferences file "web_local_values".
 */
public class WebJsBridge implements JsBridgeHandler {

    /** The name pages reach the bridge under: window.zjxw_js.method(paramsJson, callbackName). */
    public static final String NAME = "zjxw_js";

    /** The key the page's share data (updateAppShareData) is kept under for the screen's share button. */
    public static final String SHARE_BEAN_KEY = "zjxw_js_share_bean";

    private static final String SUCCESS = "1";
    private static final String FAILURE = "0";

    private final CommonWebView webView;
    private final JSCallback jsCallback;

    public WebJsBridge(CommonWebView webView) {
        this.webView = webView;
        this.jsCallback = new JSCallback(webView);
    }

    public JSCallback getJsCallback() {
        return jsCallback;
    }

    private static SharedPrefsManager localValues() {
        return SharedPrefsManager.getNamedInstance("web_local_values");
    }

    private Activity activity() {
        return webView.getContext() instanceof Activity ? (Activity) webView.getContext() : AppEnvironment.getTopActivity();
    }

    private static ZBJTReturnBean result(String code) {
        ZBJTReturnBean bean = new ZBJTReturnBean();
        bean.setCode(code);
        return bean;
    }

    @Override
    public void onAppEvent(ZBJTAppEventBean data, String callback) {
        returnResult(result(SUCCESS), callback);
    }

    /**
     * The signed-in account as the server gave it, or code "0" for a guest.
     */
    @Override
    public void onUserInfo(ZBJTUserInfoBean data, String callback) {
        JsonObject answer = new JsonObject();
        boolean signedIn = UserManager.getInstance().isLoggedInNonAnonymous();
        answer.addProperty("code", signedIn ? SUCCESS : FAILURE);
        if (signedIn) {
            answer.add("data", JsonUtils.fromJson(JsonUtils.toJson(UserManager.getInstance().getAccount()), JsonElement.class));
            answer.getAsJsonObject("data").addProperty("session_id", UserManager.getInstance().getSessionId());
        }
        jsCallback.exeJs2(answer.toString(), callback);
    }

    @Override
    public void openApp(ZBJTOpenAppMobileBean data, ZBJTOpenAppMobileRspBean rsp, String callback) {
        boolean opened = data != null && !TextUtils.isEmpty(data.getUrl())
                && Nav.forContext(webView.getContext()).toUrl(data.getUrl());
        rsp.setCode(opened ? SUCCESS : FAILURE);
        jsCallback.exeJs(rsp, callback);
    }

    /**
     * Page call saveValueToLocal: keeps the value under its key.
     */
    @Override
    public void getLocalValue(ZBJTGetValueFromLocalBean values, ZBJTReturnBean rsp, String callback) {
        boolean saved = values != null && !TextUtils.isEmpty(values.getKey());
        if (saved) {
            localValues().put(values.getKey(), values.getValue()).apply();
        }
        rsp.setCode(saved ? SUCCESS : FAILURE);
        returnResult(rsp, callback);
    }

    @Override
    public void onPermissionGranted(int requestCode, String arrStr, SerializableSparseBooleanArray array) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", array != null && array.size() > 0 && array.indexOfValue(false) < 0 ? SUCCESS : FAILURE);
        answer.addProperty("requestCode", requestCode);
        answer.addProperty("permissions", arrStr);
        jsCallback.callback(requestCode, answer.toString());
    }

    @Override
    public void onModifyUserInfoResult(ZBJTModifyUserInfoRspBean data, String callback) {
        Nav.forContext(webView.getContext()).toPath("/user/account/edit");
        data.setCode(SUCCESS);
        jsCallback.exeJs(data, callback);
    }

    @Override
    public void onLocalValueResponse(ZBJTGetValueFromLocalRspBean data, String callback) {
        String key = data.getData() == null ? null : data.getData().getKey();
        String value = TextUtils.isEmpty(key) ? null : localValues().getString(key, null);
        if (data.getData() != null) {
            data.getData().setValue(value);
        }
        data.setCode(value != null ? SUCCESS : FAILURE);
        jsCallback.exeJs(data, callback);
    }

    /**
     * The device's location, once the user allows it (LocationHelper): "1" with the position, or
     * "0" when denied or without a fix.
     */
    @Override
    public void onLocalResult(ZBJTGetLocalRspBean data, String callback) {
        LocationHelper.getInstance().requestLocation(jsCallback, data, callback);
    }

    /**
     * Recording isn't offered to pages: answers "0".
     */
    @Override
    public void onRecordStarted(ZBJTStartRecordRspBean data, String callback) {
        data.setCode(FAILURE);
        jsCallback.exeJs(data, callback);
    }

    @Override
    public void onAppInfoResult(ZBJTGetAppInfoRspBean data, String callback) {
        ZBJTGetAppInfoRspBean.DataBean info = new ZBJTGetAppInfoRspBean.DataBean();
        android.content.Context context = AppEnvironment.getContext();
        info.setApp(context.getPackageName());
        info.setDevice(Build.MODEL);
        info.setSystem("Android");
        info.setSystemVersion(Build.VERSION.RELEASE);
        info.setTimestamp(String.valueOf(System.currentTimeMillis()));
        info.setUuid(UserManager.getInstance().getUniqueUuid());
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.setVersion(String.valueOf(packageInfo.versionCode));
            info.setVersionName(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // An installed app always finds itself.
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        info.setNetworkType(network == null || !network.isConnected() ? "none" : network.getTypeName().toLowerCase());
        data.setCode(SUCCESS);
        data.setData(info);
        jsCallback.exeJs(data, callback);
    }

    @Override
    public void previewImage(ZBJTPreviewImageBean data, String callback) {
        if (data == null || data.imageList == null || data.imageList.isEmpty()) {
            returnResult(result(FAILURE), callback);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("image_urls", data.imageList.toArray(new String[0]));
        bundle.putInt("image_index", Math.max(0, Math.min(data.target, data.imageList.size() - 1)));
        bundle.putSerializable("image_srcs", new SerializableSparseBooleanArray());
        boolean opened = Nav.forContext(webView.getContext()).setExtras(bundle).toPath("/detail/ImageBrowseActivity");
        returnResult(result(opened ? SUCCESS : FAILURE), callback);
    }

    private static UmengShareBean shareBean(ZBJTOpenAppShareMenuBean data) {
        return UmengShareBean.getInstance()
                .setSingle(false)
                .setTitle(data.getTitle())
                .setTextContent(data.getDesc())
                .setImgUri(data.getImgUrl())
                .setTargetUrl(data.getLink())
                .setPicShare("1".equals(data.getOnlyImageShare()))
                .setBean(data);
    }

    /**
     * Opens the share sheet with the page's data; ShareManager answers the outcome to callback.
     */
    @Override
    public void openShareMenu(ZBJTOpenAppShareMenuBean data, ZBJTOpenAppShareMenuRspBean rsp, String callback) {
        ShareManager.create().share(shareBean(data)
                .setJsCallback(jsCallback)
                .setJsonCallback(callback)
                .setRspBean(rsp));
    }

    /**
     * Keeps the page's share data for the screen's share button (key zjxw_js_share_bean).
     */
    @Override
    public void onShareMenuResult(ZBJTOpenAppShareMenuBean data, ZBJTReturnBean rsp, String callback) {
        SharedPrefsManager.getInstance().put(SHARE_BEAN_KEY, shareBean(data).setShareUpdate(true)).apply();
        rsp.setCode(SUCCESS);
        returnResult(rsp, callback);
    }

    private static boolean isTakenPhoto(String path) {
        try {
            String dir = new File(String.valueOf(StoragePathUtil.getImagesPath())).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(dir);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Uploads the local file (a photo taken through selectImage) to the given server URL as a form
     * under inputName (default "file"), with extend's JSON fields; answers the server's reply.
     */
    @Override
    public void uploadFile(ZBJTUploadFileBean data, final ZBJTUploadFileRspBean rsp, final String callback) {
        if (data == null || TextUtils.isEmpty(data.getServerUrl()) || TextUtils.isEmpty(data.getLocalUrl())
                || !new File(data.getLocalUrl()).exists() || !isTakenPhoto(data.getLocalUrl())) {
            rsp.setCode(FAILURE);
            jsCallback.exeJs(rsp, callback);
            return;
        }
        HashMap<String, Object> form = new HashMap<>();
        if (!TextUtils.isEmpty(data.getExtend())) {
            JsonObject extend = JsonUtils.fromJson(data.getExtend(), JsonObject.class);
            for (Map.Entry<String, JsonElement> field : extend.entrySet()) {
                form.put(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
            }
        }
        String inputName = TextUtils.isEmpty(data.getInputName()) ? "file" : data.getInputName();
        new FileUploadRequest(new SimpleLoadCallback<String>() {
            @Override
            public void onSuccess(String result) {
                rsp.setCode(SUCCESS);
                rsp.setData(result);
                jsCallback.exeJs(rsp, callback);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                rsp.setCode(FAILURE);
                rsp.setData(errMsg);
                jsCallback.exeJs(rsp, callback);
            }
        }, inputName, data.getServerUrl()).exe(data.getLocalUrl(), form);
    }

    @Override
    public void requestPermissions(final int requestCode, final String arrStr, final SerializableSparseBooleanArray array) {
        final List<String> permissions = TextUtils.isEmpty(arrStr) ? new ArrayList<String>() : Arrays.asList(arrStr.split(","));
        if (!(activity() instanceof PermissionHost) || permissions.isEmpty()) {
            onPermissionGranted(requestCode, arrStr, array);
            return;
        }
        PermissionManager.get().request((PermissionHost) activity(), new AbsPermissionCallback() {
            @Override
            public void onGranted(boolean alreadyGranted) {
                for (int i = 0; i < permissions.size(); i++) {
                    array.put(i, true);
                }
                onPermissionGranted(requestCode, arrStr, array);
            }

            @Override
            public void onDenied(List<String> deniedList) {
                for (int i = 0; i < permissions.size(); i++) {
                    array.put(i, !deniedList.contains(permissions.get(i)));
                }
                onPermissionGranted(requestCode, arrStr, array);
            }
        }, permissions.toArray(new String[0]));
    }

    /**
     * Calls the app's API (method GET or POST, path, parameters as a JSON object) and answers
     * {code, data} with the API's data, or {code: "0", message} on failure.
     */
    @Override
    public void requestApi(final ZBJTRequestAPIBean data, final String callback) {
        final JsonObject params = TextUtils.isEmpty(data.getParameters()) ? new JsonObject()
                : JsonUtils.fromJson(data.getParameters(), JsonObject.class);
        ApiCallback<JsonElement> answer = new EmptyLoadCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement result) {
                JsonObject out = new JsonObject();
                out.addProperty("code", SUCCESS);
                out.add("data", result);
                jsCallback.exeJs2(out.toString(), callback);
            }

            @Override
            public void onError(String errMsg, int errCode) {
                JsonObject out = new JsonObject();
                out.addProperty("code", FAILURE);
                out.addProperty("message", errMsg);
                jsCallback.exeJs2(out.toString(), callback);
            }
        };
        LoadableApi<JsonElement> api;
        if ("POST".equalsIgnoreCase(data.getMethod())) {
            api = new PostFormApi<JsonElement>(answer) {
                @Override
                public String getApi() {
                    return data.getPath();
                }

                @Override
                public void onSetupParams(Object... args) {
                    putAll(this, params);
                }
            };
        } else {
            api = new GetLoadApi<JsonElement>(answer) {
                @Override
                public String getApi() {
                    return data.getPath();
                }

                @Override
                public void onSetupParams(Object... args) {
                    putAll(this, params);
                }
            };
        }
        api.exe();
    }

    private static void putAll(LoadableApi<?> api, JsonObject params) {
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            api.put(param.getKey(), param.getValue().isJsonPrimitive() ? param.getValue().getAsString() : param.getValue().toString());
        }
    }

    @Override
    public void returnResult(ZBJTReturnBean data, String callback) {
        jsCallback.exeJs(data, callback);
    }

    @Override
    public void returnValue(ZBJTReturnBean data, String callback) {
        jsCallback.exeJs(data, callback);
    }

    @Override
    public void closeWindow(String callback) {
        Activity activity = activity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public CommonWebView getWebView() {
        return webView;
    }

    /**
     * Takes a photo with the camera; DailyActivity answers it to the page (request code 26) as a
     * path or, for dataType base64, as Base64. Anything but a camera source answers "0".
     */
    @Override
    public void selectImage(final ZBJTSelectImageBean selectImageService, final ZBJTSelectImageRspBean selectImageRsp, final String callback) {
        final Activity activity = activity();
        if (!(activity instanceof DailyActivity) || !"camera".equalsIgnoreCase(selectImageService.getSourceType())) {
            selectImageRsp.setCode(FAILURE);
            jsCallback.exeJs(selectImageRsp, callback);
            return;
        }
        PermissionManager.get().request((PermissionHost) activity, new AbsPermissionCallback() {
            @Override
            public void onGranted(boolean alreadyGranted) {
                DailyActivity host = (DailyActivity) activity;
                File photo = new File(StoragePathUtil.getImagesPath(), "web_" + System.currentTimeMillis() + ".jpg");
                host.setDataType(TextUtils.isEmpty(selectImageService.getDataType()) ? "path" : selectImageService.getDataType());
                host.setCallBack(jsCallback);
                host.setJScallback(callback);
                host.setPicFile(photo);
                host.setTakePicPath(photo.getAbsolutePath());
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(host,
                        host.getPackageName() + host.getString(R.string.provider_providerName), photo));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                host.startActivityForResult(intent, 26);
            }

            @Override
            public void onDenied(List<String> deniedList) {
                selectImageRsp.setCode(FAILURE);
                jsCallback.exeJs(selectImageRsp, callback);
            }
        }, Permission.CAMERA);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getAlias() {
        return "";
    }

    @Override
    public void notifyCallback(String callback) {
        jsCallback.exeJs2("", callback);
    }
}
