/*
 * Handles a broadcast by creating a WeChat OpenSDK API object for the receiving context,
 * registering an app id with it, and logging the call.
 */
package com.bravanix.payment.wechatpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrovel.core.utils.LogUtils;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);

        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        LogUtils.e("-------AppRegister---->");
    }
}
