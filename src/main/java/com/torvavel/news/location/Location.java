/*
 * Wraps an AMap location client configured for a single fix. The constructor builds the client and
 * its listener, start and stop drive it, and destroy releases it. Only non-null results reach the
 * Listener.
 */
package com.torvavel.news.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 高德地址位置获取辅助类
 */
public class Location {
    public AMapLocationClient mLocationClient;
    private Listener mListener;

    public Location(Context context, Listener mListener) {
        this.mListener = mListener;
        mLocationClient = new AMapLocationClient(context);
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Single-shot mode, so each start yields one result rather than continuous updates.
        mLocationOption.setOnceLocation(true);
        //获取一次定位结果
        mLocationOption.setOnceLocationLatest(true);

        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(amapLocation -> {
            // Checking mListener means callbacks arriving after destroy are dropped.
            if (amapLocation != null&&this.mListener!=null) {
                this.mListener.onLocationChanged(amapLocation);
            }
        });
    }

    public void destroy() {
        this.mLocationClient.onDestroy();
        // After destroy, mLocationClient is null, so start or stop would throw
        // NullPointerException; create a new Location instead.
        this.mLocationClient = null;
        this.mListener = null;
    }

    public Location start() {
        this.mLocationClient.startLocation();
        return this;
    }

    public Location stop() {
        this.mLocationClient.stopLocation();
        return this;
    }


    public interface Listener {
        int LOCATION_SUCCESS = 0;

        void onLocationChanged(AMapLocation mAmapLocation);
    }
}
