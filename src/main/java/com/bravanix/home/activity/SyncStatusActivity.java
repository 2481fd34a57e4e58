/*
 * Base activity that listens for local shelf-update broadcasts while it exists and hands each one
 * with a book to onBookShelfChanged. The receiver is registered in onCreate and removed in
 * onDestroy. It ignores an intent that has no extras, has no BookBean under key_book_bean, or has
 * neither the add nor the delete flag set.
 */
package com.bravanix.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import java.io.Serializable;

public class SyncStatusActivity extends DailyActivity {

    /**
     * Reads the book and the add and delete flags from the extras; either missing flag counts as
     * false.
     */
    private BroadcastReceiver bookShelfReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) return;
            Serializable object = extras.getSerializable("key_book_bean");
            // The instanceof check also rejects a null value, so subclasses always receive a
            // non-null book.
            if (!(object instanceof BookBean)) return;
            BookBean book = (BookBean) object;
            boolean insert = extras.getBoolean("key_add_book", false);
            boolean delete = extras.getBoolean("key_delete_book", false);
            // A broadcast with both flags false is dropped without calling the hook.
            if (insert || delete) {
                onBookShelfChanged(book, insert, delete);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver listens for key_book_shelf_update through LocalBroadcastManager, so only
        // broadcasts sent inside this app arrive.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(bookShelfReceiver, new IntentFilter("key_book_shelf_update"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering the receiver stops callbacks to an activity that is being destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bookShelfReceiver);
    }

    /**
     * The default does nothing; subclasses override it to react, and both flags may be true at
     * once.
     */
    protected void onBookShelfChanged(BookBean book, boolean insert, boolean delete) {

    }
}
