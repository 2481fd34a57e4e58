package com.bravanix.widget.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.widget.R;
import com.bravanix.widget.holder.MyBookShelfHeader;
import com.selrovel.core.utils.AppEnvironment;

import java.io.Serializable;

/**
 * Fragment counterpart of SyncStatusActivity: keeps the subclass's bookshelf header in step with
 * the shelf broadcasts of AppUtils (a book added or removed, a recommend tag cancelled) and tells
 * the subclass when the login state changes.
 */
public abstract class AbsSyncStatusFragment extends DailyFragment {

    private final BroadcastReceiver bookShelfReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BookBean book = bookOf(intent);
            MyBookShelfHeader header = getBookShelfHeader();
            if (book == null || header == null) return;
            boolean insert = intent.getBooleanExtra("key_add_book", false);
            boolean delete = intent.getBooleanExtra("key_delete_book", false);
            if (insert || delete) {
                header.updateBook(book, insert, delete);
            }
        }
    };

    private final BroadcastReceiver recommendCancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BookBean book = bookOf(intent);
            MyBookShelfHeader header = getBookShelfHeader();
            if (book != null && header != null) {
                header.clearRecommendTag(book);
            }
        }
    };

    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onLogin();
        }
    };

    private static BookBean bookOf(Intent intent) {
        Serializable object = intent.getSerializableExtra("key_book_bean");
        return object instanceof BookBean ? (BookBean) object : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, so changes made on other pages arrive too.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(AppEnvironment.getContext());
        manager.registerReceiver(bookShelfReceiver, new IntentFilter("key_book_shelf_update"));
        manager.registerReceiver(recommendCancelReceiver, new IntentFilter("key_cancel_recommend_tag"));
        manager.registerReceiver(loginReceiver,
                new IntentFilter(AppEnvironment.getString(R.string.intent_action_login_receiver)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(AppEnvironment.getContext());
        manager.unregisterReceiver(bookShelfReceiver);
        manager.unregisterReceiver(recommendCancelReceiver);
        manager.unregisterReceiver(loginReceiver);
    }

    /**
     * The header that shows the user's bookshelf, or null while there is none.
     */
    protected abstract MyBookShelfHeader getBookShelfHeader();

    /**
     * Called when the session or login state changes. Does nothing by default.
     */
    protected void onLogin() {
    }
}
