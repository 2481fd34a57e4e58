/*
 * Receives the callbacks that the WeChat SDK sends to this activity. onCreate builds an IWXAPI and
 * passes the launching intent to handleIntent, and onNewIntent does the same for later intents;
 * the SDK then calls onReq or onResp on this object. Both callbacks close the activity, and onResp
 * logs the error code when the response is a payment.
 */
package com.bravanix.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.selrovel.core.utils.LogUtils;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    public static String TAG = "MicroMsg.WXEntryActivity";
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        Intent intent = getIntent();
        try {
            // handleIntent dispatches to onReq or onResp. If it throws, the exception is only
            // printed.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent before it is dispatched.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * 请求
     */
    @Override
    public void onReq(BaseReq resp) {
        switch (resp.getType()) {
        }
        finish();
    }

    /**
     * 响应
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LogUtils.logTag(TAG, "onPayFinish,errCode=" + resp.errCode);
        }
        finish();
    }

}
