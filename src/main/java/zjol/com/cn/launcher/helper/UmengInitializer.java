/*
 * Configures the Umeng SDK and its social sharing platforms. preInit registers the app key and
 * channel early; init then starts the SDK for phone devices, requires authorization when user info
 * is fetched, and registers Weixin, Sina Weibo, QQ and Ding credentials, each pointed at one
 * shared file provider authority.
 */
package zjol.com.cn.launcher.helper;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import zjol.com.cn.launcher.R;

public class UmengInitializer {
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * Distribution channel reported to Umeng, the same for preInit and init.
     */
    public static final String CHANNEL = "official";

    public static void preInit(Context context, String channel) {
        UMConfigure.preInit(context, channel, UMENG_APP_KEY);
    }

    public static void init(Context context, String channel) {
        // The authority is the package name followed by the provider_providerName string resource,
        // and all four platforms reuse it.
        String qQProvider = context.getPackageName() + context.getResources().getString(R.string.provider_providerName);
        // 开启Umeng
        UMConfigure.init(context, UMENG_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        //获取用户信息时需要授权
        UMShareAPI.get(context).setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(true));
        //微信
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setWXFileProvider(qQProvider);

        //微博
        PlatformConfig.setSinaWeibo("YOUR_WB_APP_KEY", "YOUR_WB_APP_SECRET", "http://mobile.umeng.com/social");
        PlatformConfig.setSinaFileProvider(qQProvider);

        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider(qQProvider);

        //dingding
        PlatformConfig.setDing("YOUR_DING_APP_ID");
        PlatformConfig.setDingFileProvider(qQProvider);
    }
}
