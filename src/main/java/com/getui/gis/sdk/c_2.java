/*
 * Initialization task that returns early when k.a() holds, stores the application context in d_2.a
 * and resolves the app id. It aborts if the id is still empty. Otherwise it copies the id into
 * SdkInfo.b and d_2.c, runs setup on several singletons, registers the manager's receiver and
 * starts GtcService. Any Throwable is only logged.
 */
package com.getui.gis.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.getui.gis.sdk.e.i;
import com.getui.gis.sdk.e.k;
import com.getui.gis.sdk.e.m;
import com.getui.gis.sdk.listener.IGInsightEventListener;
import com.getui.gtc.GtcService;

/**
 * 描述：初始化操作相关任务，用于sdk初始化，服务启动操作
 */
class c_2 implements Runnable {
    final GInsightManager c;
    final Context a;
    final IGInsightEventListener b;

    c_2(GInsightManager manager, Context context, IGInsightEventListener listener) {
        this.c = manager;
        this.a = context;
        this.b = listener;
    }

    @Override
    public void run() {
        try {
            if (k.a()) {
                i.b("EU countries, return");
                return;
            }
            com.getui.gis.sdk.a.d_2.a = this.a.getApplicationContext();
            // An APPID set before init wins, and m.i is consulted only as a fallback.
            if (TextUtils.isEmpty(GInsightManager.APPID)) {
                GInsightManager.APPID = m.i(com.getui.gis.sdk.a.d_2.a);
            }
            if (TextUtils.isEmpty(GInsightManager.APPID)) {
                Log.e("GInsight", "appid can not be empty!");
                // Clearing d_2.a undoes the assignment above, so no context stays stored after a
                // failed init.
                com.getui.gis.sdk.a.d_2.a = null;
                return;
            }
            i.b("GInsight manager init...\nversion:GI-3.1.9.0, is debug:false\nappid:" + GInsightManager.APPID);
            GInsightManager.SdkInfo.b = GInsightManager.APPID;
            com.getui.gis.sdk.a.d_2.c = GInsightManager.APPID;
            com.getui.gis.sdk.a.c_2.a(com.getui.gis.sdk.a.d_2.a).a();
            com.getui.gis.sdk.b.c_2.d().e();
            com.getui.gis.sdk.a.a_2.a().c();
            com.getui.gis.sdk.a.a_2.a().a(b);
            // The action string is the version label, so only broadcasts using exactly this string
            // reach mReceiver.
            com.getui.gis.sdk.a.d_2.a.registerReceiver(c.mReceiver, new IntentFilter("GI-3.1.9.0"));
            Intent intent = new Intent(com.getui.gis.sdk.a.d_2.a, GtcService.class);
            // The API name is sent Base64-encoded under the key 10010.
            intent.putExtra("10010", Base64.encode(GInsightManager.API_NAME.getBytes(), Base64.DEFAULT));
            com.getui.gis.sdk.a.d_2.a.startService(intent);
        } catch (Throwable e) {
            i.a(e);
        }
    }
}
