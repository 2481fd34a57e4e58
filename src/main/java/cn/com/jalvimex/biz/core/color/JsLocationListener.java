/*
 * Takes one AMap location fix for a JavaScript request and fills the response bean held by its
 * JsLocationPermissionCallback. It sends that bean back through the callback's JSCallback under
 * the stored callback name. It then releases LocationHelper's shared client, so location stops
 * after the first non-null fix.
 */
package cn.com.jalvimex.biz.core.color;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.common.bridge.bean.ZBJTGetLocalRspBean;

class JsLocationListener implements AMapLocationListener {

    final JsLocationPermissionCallback permissionCallback;

    JsLocationListener(JsLocationPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored: nothing is sent and the client keeps running.
        if (amapLocation != null) {
            ZBJTGetLocalRspBean.DataBean dataBean = new ZBJTGetLocalRspBean.DataBean();
            // The data bean is attached before it is filled, so a failed fix still returns an
            // empty data object with code "0".
            permissionCallback.bean.setData(dataBean);
            if (amapLocation.getErrorCode() == 0) {
                // A fix with error code 0 but an empty city still counts as a failure and is sent
                // with code "0" and no fields set.
                if (!TextUtils.isEmpty(amapLocation.getCity())) {
                    dataBean.setLatitude("" + amapLocation.getLatitude());
                    dataBean.setLontitude("" + amapLocation.getLongitude());
                    dataBean.setAccuracy("" + amapLocation.getAccuracy());
                    dataBean.setCity(amapLocation.getCity());
                    dataBean.setAddress(amapLocation.getAddress());
                    dataBean.setSpeed("" + amapLocation.getSpeed());
                    dataBean.setTimestamp("" + amapLocation.getTime());
                    permissionCallback.bean.setCode("1");
                } else {
                    permissionCallback.bean.setCode("0");
                }
                permissionCallback.callback.exeJs(permissionCallback.bean, permissionCallback.callbackName);
            } else {
                permissionCallback.bean.setCode("0");
                permissionCallback.callback.exeJs(permissionCallback.bean, permissionCallback.callbackName);
            }
            permissionCallback.helper.releaseClient();
        }
    }
}
