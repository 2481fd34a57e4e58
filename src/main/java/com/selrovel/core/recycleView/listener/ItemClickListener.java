package com.selrovel.core.recycleView.listener;

import android.view.View;

/**
 * Receives clicks on a list's data rows.
 */
public interface ItemClickListener {
    /**
     * @param view     the clicked row's view
     * @param position the row's index in the adapter's data, headers not counted
     */
    void onItemClick(View view, int position);
}
