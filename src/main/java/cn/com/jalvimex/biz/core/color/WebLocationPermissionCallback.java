/*
 * Handles the location permission answer for a web page request. On grant it swaps
 * LocationHelper's shared client for a new AMap client, starts it and attaches a
 * WebLocationListener. On denial it passes "FAIL" to the caller at once.
 */
package cn.com.jalvimex.biz.core.color;

import com.amap.api.location.AMapLocationClient;
import com.selrovel.core.permission.AbsPermissionCallback;
import com.selrovel.core.utils.AppEnvironment;

import cn.com.jalvimex.biz.core.web.WebViewJsCaller;

import java.util.List;

class WebLocationPermissionCallback extends AbsPermissionCallback {

    final LocationHelper helper;
    final WebViewJsCaller caller;

    WebLocationPermissionCallback(LocationHelper helper,
                                  WebViewJsCaller caller) {
        this.helper = helper;
        this.caller = caller;
    }

    @Override
    public void onGranted(boolean all_granted) {
        // The client field is shared with the JavaScript flow, so a grant here stops any client a
        // JavaScript request left running.
        helper.releaseClient();
        helper.locationClient = new AMapLocationClient(AppEnvironment.getAppContext());//初始化AMapLocationClient
        helper.locationClient.startLocation();
        helper.locationClient.setLocationListener(new WebLocationListener(this));
    }

    @Override
    public void onDenied(List<String> denials) {
        caller.playAudio("FAIL");
    }
}
