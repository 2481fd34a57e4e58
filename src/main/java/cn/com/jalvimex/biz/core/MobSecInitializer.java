/*
 * Starts the WatchMan SDK with the application context and the given product id, with APK and
 * sensor collection turned off; the init result code and message are only logged.
 */
package cn.com.jalvimex.biz.core;

import android.content.Context;
import android.util.Log;

import com.netease.mobsec.InitCallback;
import com.netease.mobsec.WatchMan;
import com.netease.mobsec.WatchManConf;

public final class MobSecInitializer {

    public static void init(Context context, String productId) {
        WatchManConf conf = new WatchManConf();
        conf.setCollectApk(false);
        conf.setCollectSensor(false);
        WatchMan.init(context.getApplicationContext(), productId, conf, new InitCallback() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("mobsec", "code:" + code + " msg:" + msg);
            }
        });
    }
}
