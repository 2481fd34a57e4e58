package com.obribex.view.banner;

import android.view.View;

/**
 * Receives clicks on banner items, with the clicked item's position.
 */
public interface ItemClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v        The view that was clicked.
     * @param position Item position.
     */
    void onItemClick(View v, final int position);
}
