/*
 * IntentService that, for each intent it handles on its worker thread, initializes push through
 * PushHelper.initPush and then blocks for 15 seconds before returning.
 */
package cn.com.jalvimex.push;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * @describe 保活Service
 */
public class PullLivePushService extends IntentService {

    public PullLivePushService() {
        super("PullLivePushService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        PushHelper.initPush(getApplication());
        try {
            Thread.sleep(15000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
