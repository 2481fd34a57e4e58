/*
 * One shared entry point for coarse location requests coming from a JavaScript bridge callback or
 * a WebViewJsCaller. Each request asks PermissionManager for coarse location on the top activity.
 * The matching callback then starts a fresh AMap client and stores it in locationClient, and the
 * listeners call releaseClient once a result arrives. formatLocation turns the client's text form
 * into a short summary.
 */
package cn.com.jalvimex.biz.core.color;

import com.amap.api.location.AMapLocationClient;
import com.common.bridge.JSCallback;
import com.common.bridge.bean.ZBJTGetLocalRspBean;
import com.selrovel.core.permission.Permission;
import com.selrovel.core.permission.PermissionHost;
import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.utils.AppEnvironment;

import cn.com.jalvimex.biz.core.web.WebViewJsCaller;

import java.util.HashMap;
import java.util.Map;

public class LocationHelper {

    private static volatile LocationHelper instance;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    // 高德定位
    AMapLocationClient locationClient;

    /**
     * Stops and destroys the shared client, if any, and clears the field.
     */
    void releaseClient() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public void requestLocation(JSCallback callback, ZBJTGetLocalRspBean bean, String methodName) {
        // Casts the top activity to PermissionHost, so the current activity is expected to
        // implement it.
        PermissionManager.getInstance()
                .request((PermissionHost) AppEnvironment.getTopActivity(),
                        new JsLocationPermissionCallback(this, bean, callback, methodName),
                        Permission.LOCATION_COARSE);
    }

    /**
     * Splits the text on '#' into key=value fields. A field with no '=' maps its key to the text
     * "null", and keys missing from the input format as null. %S upper-cases each value, so
     * "city=abc#radius=5" gives "latitude : NULL;lontitude : NULL;radius : 5;city : ABC;addr :
     * NULL".
     */
    final String formatLocation(String info) {
        String[] fields = info.split("#");
        Map<String, String> map = new HashMap<>();

        for (int i = 0; i < fields.length; i++) {
            String part = fields[i];
            String[] tmp = part.split("=");
            if (tmp.length == 1) {
                map.put(tmp[0], "null");
            } else {
                map.put(tmp[0], tmp[1]);
            }
        }
        return String.format("latitude : %S;lontitude : %S;radius : %S;city : %S;addr : %S",
                map.get("latitude"),
                map.get("longitude"),
                map.get("radius"),
                map.get("city"),
                map.get("address"));
    }


    public void requestLocationForWeb(WebViewJsCaller caller) {
        PermissionManager.getInstance()
                .request((PermissionHost) AppEnvironment.getTopActivity(),
                        new WebLocationPermissionCallback(this, caller),
                        Permission.LOCATION_COARSE);
    }
}
