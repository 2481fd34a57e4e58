/*
 * Receives each intent that CallbackReceiver.onReceive forwards.
 */
package cn.com.jalvimex.biz.core.web;

import android.content.Intent;

public interface IntentCallback {

    void handleIntent(Intent intent);
}
