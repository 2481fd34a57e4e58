/*
 * Forwards every received broadcast intent to the IntentCallback given at construction, which must
 * not be null.
 */
package cn.com.jalvimex.biz.core.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CallbackReceiver extends BroadcastReceiver {
    private IntentCallback callback;

    public CallbackReceiver(IntentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.handleIntent(intent);
    }
}
