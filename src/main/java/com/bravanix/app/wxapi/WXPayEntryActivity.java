/*
 * Turns a WeChat payment response into a local broadcast. onResp maps the error code to a message
 * for the user, logs the response fields, and sends an intent with the code, the message, the raw
 * error string and extData. Receivers registered with LocalBroadcastManager for that action get
 * the intent. Every request and response ends by finishing the activity.
 */
package com.bravanix.app.wxapi;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.selrovel.core.utils.LogUtils;

public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            default:
                finish();
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp instanceof PayResp) {
                PayResp payResp = (PayResp) resp;
                // Any code other than 0 or -2 keeps the failure text. For example, errCode -1
                // leaves the message as 交易失败.
                String msg = "交易失败";
                switch (resp.errCode) {
                    case 0:
                        msg = "交易成功";
                        break;
                    case -2:
                        msg = "您已取消交易";
                        break;
                }
                LogUtils.log("--------->" + payResp.errStr + "--->" + payResp.errCode + "-->" +
                        payResp.returnKey + "--->" + payResp.checkArgs() + "--->" +
                        payResp.getType() + "--->" + payResp.prepayId + "--->" +
                        payResp.transaction + "---->" + payResp.openId);
                Intent intent = new Intent("com.bravanix.payment.WeChatPay");
                // The resultStatus extra holds the SDK's errStr, while the errStr extra holds the
                // mapped message. Receivers must read each value by these exact keys.
                intent.putExtra("payResp.resultStatus", resp.errStr);
                intent.putExtra("payResp.errStr", msg);
                intent.putExtra("payResp.errCode", resp.errCode);
                intent.putExtra("payResp.extData", payResp.extData);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
        finish();
    }
}
