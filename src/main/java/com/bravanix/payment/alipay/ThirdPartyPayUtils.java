/*
 * Static helpers for third-party payment: checking whether Alipay or WeChat is installed, and
 * running an Alipay payV2 call on a new thread. The pay result is delivered to a caller-supplied
 * Handler as a Message with what set to PAY_RESULT_MESSAGE. Its obj is the result map, with the
 * caller's order JSON added under CREATE_ORDER_RESPONSE_KEY.
 */
package com.bravanix.payment.alipay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class ThirdPartyPayUtils {

    public static final int PAY_RESULT_MESSAGE = 1;
    public static final int PAY_CHECK_MESSAGE = 2;

    public static final String CREATE_ORDER_RESPONSE_KEY = "createOrderResponseBeanJsonKey";

    /**
     * 判断是否安装了支付宝
     *
     * @return true 为已经安装
     */
    public static boolean isAlipayInstalled(Context context) {
        // A null context reports the app as installed rather than missing.
        if (context == null) {
            return true;
        }
        // Alipay counts as installed when some activity resolves this alipays scheme URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean installed = componentName != null;
        return installed;
    }

    public static boolean isWeChatInstalled(Context context) {
        if (context == null) return true;
        // The WeChat SDK is asked first; if it reports no, the installed package list is scanned
        // for the WeChat package name.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // 判断微信是否安装成功
        if (api.isWXAppInstalled()) return true;
        // 再从已安装的应用列表中查一次
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                // The package name is compared without regard to case.
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 后台请求支付
     *
     * @param handler         返回Message, what：PAY_RESULT_MESSAGE，obj 为Map<String, String> 类型。
     * @param payInfo         支付信息
     * @param createOrderJson 下单接口数据格式
     *                        可使用key: {@link #CREATE_ORDER_RESPONSE_KEY} 从结果中取回该json文本
     */
    public static void payInBackground(Activity activity,
                                       Handler handler,
                                       String payInfo,
                                       String createOrderJson) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 runs on this worker thread rather than the caller's thread, and its result
                // reaches the caller only through the handler.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = PAY_RESULT_MESSAGE;
                // The order JSON travels in the same map as the result, and it replaces any entry
                // already stored under that key.
                result.put(CREATE_ORDER_RESPONSE_KEY, createOrderJson);
                msg.obj = result;
                // handler must not be null, or this line throws on the worker thread and no result
                // is delivered.
                handler.sendMessage(msg);
            }
        };
        // Each call starts a new thread, and nothing here can cancel it.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
