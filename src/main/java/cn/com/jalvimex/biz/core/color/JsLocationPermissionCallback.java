/*
 * Handles the location permission answer for a JavaScript request. On grant it swaps
 * LocationHelper's shared AMap client for a new one, starts it and attaches a JsLocationListener.
 * On denial it answers the page at once with code "0" and empty data. The four fields carry the
 * request's helper, bean, callback and name through to the listener.
 */
package cn.com.jalvimex.biz.core.color;

import com.amap.api.location.AMapLocationClient;
import com.common.bridge.JSCallback;
import com.common.bridge.bean.ZBJTGetLocalRspBean;
import com.selrovel.core.permission.AbsPermissionCallback;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

class JsLocationPermissionCallback extends AbsPermissionCallback {

    final LocationHelper helper;
    final ZBJTGetLocalRspBean bean;
    final JSCallback callback;
    final String callbackName;

    JsLocationPermissionCallback(LocationHelper helper,
                                 ZBJTGetLocalRspBean bean,
                                 JSCallback callback,
                                 String callbackName) {
        this.helper = helper;
        this.bean = bean;
        this.callback = callback;
        this.callbackName = callbackName;
    }

    @Override
    public void onGranted(boolean all_granted) {
        // Stops and destroys any earlier client first, so only one client runs at a time.
        helper.releaseClient();
        helper.locationClient = new AMapLocationClient(AppEnvironment.getAppContext());//初始化AMapLocationClient
        helper.locationClient.startLocation();
        helper.locationClient.setLocationListener(new JsLocationListener(this));
    }

    @Override
    public void onDenied(List<String> denials) {
        ZBJTGetLocalRspBean.DataBean dataBean = new ZBJTGetLocalRspBean.DataBean();
        bean.setData(dataBean);
        bean.setCode("0");
        callback.exeJs(bean, callbackName);
    }
}
