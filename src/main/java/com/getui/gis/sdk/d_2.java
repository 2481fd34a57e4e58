/*
 * Bind task that calls bindUser once m.d returns device info, or once more than 3 seconds have
 * passed since startTime. Each bind also cancels and clears identifySF.
 */
package com.getui.gis.sdk;

import android.text.TextUtils;

import com.getui.gis.sdk.e.i;
import com.getui.gis.sdk.e.m;

/**
 * 描述：绑定相关的操作任务，用于绑定时机等操作
 */
class d_2 implements Runnable {
    final GInsightManager b;
    final long a;

    d_2(GInsightManager manager, long startTime) {
        this.b = manager;
        this.a = startTime;
    }

    @Override
    public void run() {
        i.b("try bind ...");
        if (!TextUtils.isEmpty(m.d(com.getui.gis.sdk.a.d_2.a))) {  //关键设备信息收集完毕，直接发起bind
            i.b("received imei and start bind");
            b.bindUser();
            if (b.identifySF != null) {
                b.identifySF.cancel(true);
                b.identifySF = null;
            }
        } else {
            long time = System.currentTimeMillis();
            // Example: with startTime at 1000 ms and now at 4001 ms, 3001 > 3000, so the bind
            // proceeds. At exactly 3000 ms elapsed it does nothing.
            if (time - this.a > 3000L) {  //关键设备信息未收集，时间超过3s进行bind
                i.b("time deadline arrived and start bind");
                b.bindUser();
                if (b.identifySF != null) {
                    b.identifySF.cancel(true);
                    b.identifySF = null;
                }
            }
        }
    }
}
