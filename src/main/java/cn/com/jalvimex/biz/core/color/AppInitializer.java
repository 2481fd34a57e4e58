package cn.com.jalvimex.biz.core.color;

import android.content.Context;

import cn.com.jalvimex.biz.core.DisplaySettings;
import cn.com.jalvimex.biz.core.config.AppConfig;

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
        ClientConfig.ClientConfigBuilder builder = new ClientConfig.ClientConfigBuilder()
                .withEnvType(1)
                .withDev(true)
                .withAppKey("1.0")
                .withClientId(21)
                .withChannel("uuid");
        AppConfig config = AppConfig.getInstance();
        if (config.hasPassportHost()) {
            // The debug page's passport host: the custom environment, whose base URL is the extra info.
            builder.withEnvType(4).withExtraInfo((config.isOpenHttps() ? "https://" : "http://") + config.getPassportHost());
        }
        ClientFacade.initWithBuilder(context, builder);
    }
}
