/*
 * Base activity that listens on the app-local broadcast bus for four actions: comment refresh,
 * login state, payment success and page progress. Each broadcast becomes a call to an empty
 * protected hook that subclasses override. Receivers are registered in onCreate and unregistered
 * and nulled in onDestroy, so the hooks fire only while the activity is alive.
 */
package com.bravanix.detail.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.DailyActivity;

import com.bravanix.detail.R;
import com.selrovel.core.utils.AppEnvironment;

public abstract class ReceiveStateSuperActivity extends DailyActivity {
    private BroadcastReceiver commentRefreshReceiver;
    private BroadcastReceiver loginReceiver;
    private BroadcastReceiver paySuccessReceiver;
    private BroadcastReceiver pageProgressReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.commentRefreshReceiver = new CommentRefreshReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(commentRefreshReceiver, new IntentFilter("refresh_comment"));
        this.loginReceiver = new LoginReceiver();
        // The login action string comes from a string resource, while the other three actions are
        // literals.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter(AppEnvironment.getString(R.string.intent_action_login_receiver)));
        this.paySuccessReceiver = new PaySuccessReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(paySuccessReceiver, new IntentFilter("reader_pay_success"));
        this.pageProgressReceiver = new PageProgressReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(pageProgressReceiver, new IntentFilter("update_page_progress"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver is unregistered only if it was created, and then nulled so it cannot be
        // unregistered twice.
        if (commentRefreshReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(commentRefreshReceiver);
            commentRefreshReceiver = null;
        }
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
        if (paySuccessReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(paySuccessReceiver);
            paySuccessReceiver = null;
        }
        if (pageProgressReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(pageProgressReceiver);
            pageProgressReceiver = null;
        }
    }

    /**
     * LocalBroadcastManager delivers to its receivers on the main thread, so all four hooks run
     * there. The default hooks do nothing.
     */
    protected void onCommentRefresh() {

    }

    protected void onLoginStateChanged() {

    }

    /**
     * Gets the whole broadcast intent, so an override can read extras such as the book id.
     */
    protected void onPaySuccess(Intent intent) {

    }

    protected void onPageProgressUpdate(String id) {

    }

    private class CommentRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onCommentRefresh();
        }
    }

    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLoginStateChanged();
        }
    }

    private class PaySuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPaySuccess(intent);
        }
    }

    private class PageProgressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The 'id' extra is null when the broadcast does not carry it, and it is passed to the
            // hook as it is.
            String id = intent.getStringExtra("id");
            onPageProgressUpdate(id);
        }
    }
}
