/*
 * Broadcast receiver that hands each received Intent, unchanged, to the IntentAcceptor given at
 * construction.
 */
package com.bravanix.detail.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravanix.detail.bridge.IntentListeners;

public class VideoReceiver extends BroadcastReceiver {
    private IntentListeners.IntentAcceptor listener;

    /**
     * The acceptor is stored as given and invoked on every broadcast; the Context is ignored.
     */
    public VideoReceiver(IntentListeners.IntentAcceptor listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.accept(intent);
    }
}
