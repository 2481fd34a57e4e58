package cn.com.jalvimex.biz.core.color;

import android.content.Context;

import cn.com.jalvimex.biz.core.DisplaySettings;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import app.client.ClientConfig;
import app.client.ClientFacade;

/**
 * 功能：应用初始化
 **/

public class AppInitializer {
    /**
     * 初始化分享SDK及客户端配置
     */
    public static void init(Context context) {
        DisplaySettings.getInstance();
        initShareSdk(context);
        ClientFacade.initWithBuilder(context, new ClientConfig.ClientConfigBuilder()
                .withEnvType(1)
                .withDev(true)
                .withAppKey("1.0")
                .withClientId(21)
                .withChannel("uuid"));
    }

    /**
     * 初始化分享SDK相关参数
     */
    private static void initShareSdk(Context context) {
        // Umeng is initialised before the share config and platform keys are set. The fourth
        // argument is the device type.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "", 1, "");
        // Asks the platform for authorisation again whenever user info is fetched.
        UMShareAPI.get(context).setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(true));
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://mobile.umeng.com/social");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setDing("YOUR_DINGTALK_APP_ID");
    }
}
