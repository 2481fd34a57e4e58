package cn.com.jalvimex.biz.core.color;

import android.content.Context;

import cn.com.jalvimex.biz.core.DisplaySettings;

import app.client.ClientConfig;
import app.client.ClientFacade;

/**
 * 功能：应用初始化
 **/

public class AppInitializer {
    /**
     * 初始化客户端配置. Umeng and the share platforms are set up by the launcher's
     * UmengInitializer, once the user has agreed to the privacy policy.
     */
    public static void init(Context context) {
        DisplaySettings.getInstance();
        ClientFacade.initWithBuilder(context, new ClientConfig.ClientConfigBuilder()
                .withEnvType(1)
                .withDev(true)
                .withAppKey("1.0")
                .withClientId(21)
                .withChannel("uuid"));
    }
}
