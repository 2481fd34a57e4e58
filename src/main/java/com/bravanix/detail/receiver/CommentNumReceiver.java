/*
 * Broadcast receiver that hands each received Intent, unchanged, to the IntentForwarder given at
 * construction.
 */
package com.bravanix.detail.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravanix.detail.bridge.IntentListeners;

public class CommentNumReceiver extends BroadcastReceiver {
    private IntentListeners.IntentForwarder listener;

    /**
     * The forwarder is stored as given and invoked on every broadcast; the Context is ignored.
     */
    public CommentNumReceiver(IntentListeners.IntentForwarder listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.forward(intent);
    }
}
