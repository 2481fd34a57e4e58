/*
 * Broadcast receiver that reads a gicid extra, stores it in the shared d_2.d field and then asks
 * the manager to bind identity.
 */
package com.getui.gis.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 描述：用于接受gicid的广播处理
 */
class b_2 extends BroadcastReceiver {
    final GInsightManager a;

    b_2(GInsightManager manager) {
        this.a = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("gicid")) {
            String gicid = intent.getStringExtra("gicid");
            // Only the first non-empty gicid is kept: once d_2.d holds a value, later broadcasts
            // are ignored and identifyBind is not called again.
            if (!TextUtils.isEmpty(gicid) && TextUtils.isEmpty(com.getui.gis.sdk.a.d_2.d)) {
                com.getui.gis.sdk.a.d_2.d = gicid;
                a.identifyBind();
            }
        }
    }
}
