/*
 * Extends FooterLoadMoreV2 so that the layout_no_more footer view is recolored on each state
 * change: state 2 covers it with an opaque white foreground, and any other state sets the
 * foreground to transparent.
 */
package com.bravanix.home.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.home.R;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.recycleView.FooterLoadMoreV2;

public class ShelfLoadMore<T>  extends FooterLoadMoreV2 {
    public ShelfLoadMore(RecyclerView recyclerView, LoadMoreListener listener) {
        super(recyclerView, listener);
    }

    @Override
    public void onStateChanged(int state) {
        // The base handling runs first; the foreground is applied on top of whatever it set.
        super.onStateChanged(state);
        View noMore = findView(R.id.layout_no_more);
        if(state == 2){
            noMore.setForeground(new ColorDrawable(Color.WHITE));
        }else{
            noMore.setForeground(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
