package com.bravanix.app;

import android.app.Application;

import cn.com.jalvimex.biz.core.MobSecInitializer;
import cn.com.jalvimex.biz.core.color.AppInitializer;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.http.NetworkInitializer;
import cn.com.jalvimex.push.PushHelper;
import cn.torvavel.news.listen.AudioPlaylist;
import cn.torvavel.news.update.UpdateManager;

import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.daily.db.DatabaseManager;

import zjol.com.cn.launcher.api.ResourceManager;
import zjol.com.cn.launcher.helper.UmengInitializer;
import zjol.com.cn.launcher.widget.HarvestForceUpdateDialogFragment;
import zjol.com.cn.launcher.widget.HarvestPreloadUpdateDialogFragment;
import zjol.com.cn.launcher.widget.HarvestUpdateDialogFragment;

/**
 * The application: sets up, in this order, the app environment (which also tracks every activity
 * in ActivityStack), the network stack, the local database, the audio player with its floating control, the launcher's update dialogs, the start-up resources (/api/resource),
 * device security, Umeng and push. Umeng is only pre-initialised until the user has agreed to the
 * privacy policy; the guide initialises it on agreement, later starts here.
 */
public class App extends Application {

    private static final String MOBSEC_PRODUCT_ID = "YOUR_MOBSEC_PRODUCT_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        AppEnvironment.init(this);
        NetworkInitializer.init(this);
        DatabaseManager.init(this);
        AppInitializer.init(this);
        AudioPlaylist.init(this);
        UpdateManager.setDialogs(HarvestUpdateDialogFragment.class, HarvestForceUpdateDialogFragment.class,
                HarvestPreloadUpdateDialogFragment.class);
        // Fetches the resources and caches their CSS files and sign-in image on its own.
        new ResourceManager();
        MobSecInitializer.init(this, MOBSEC_PRODUCT_ID);
        UmengInitializer.preInit(this, UmengInitializer.CHANNEL);
        if (!AppConfig.getInstance().isShowPrivacyDialog()) {
            UmengInitializer.init(this, UmengInitializer.CHANNEL);
        }
        PushHelper.initPush(this);
    }
}
