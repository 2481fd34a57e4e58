/*
 * Handles one AMap location fix for a web page. On success with a city it passes
 * LocationHelper.formatLocation's summary of the fix's text form to the WebViewJsCaller's
 * playAudio. Otherwise it passes "FAIL". It then releases the shared client.
 */
package cn.com.jalvimex.biz.core.color;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class WebLocationListener implements AMapLocationListener {

    final WebLocationPermissionCallback permissionCallback;

    WebLocationListener(WebLocationPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored and the client keeps running.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                if (!TextUtils.isEmpty(amapLocation.getCity())) {
                    permissionCallback.caller.playAudio(permissionCallback.helper.formatLocation(amapLocation.toString()));
                } else {
                    permissionCallback.caller.playAudio("FAIL");
                }
            } else {
                permissionCallback.caller.playAudio("FAIL");
            }
            permissionCallback.helper.releaseClient();
        }
    }
}
