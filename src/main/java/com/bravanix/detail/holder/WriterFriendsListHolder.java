/*
 * Row that inflates a layout holding a nested RecyclerView and hands that list to callers through
 * getRecyclerView.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.detail.R;
import com.selrovel.core.recycleView.LayoutViewHolder;

public class WriterFriendsListHolder extends LayoutViewHolder {
    private RecyclerView rvWriterFriend;

    public WriterFriendsListHolder(ViewGroup itemView) {
        super(itemView, R.layout.module_detail_my_writer_friends_view);
        findViews(rootView);
    }

    private void findViews(@NonNull View view) {
        rvWriterFriend = view.findViewById(R.id.rv_my_writer_friend);
    }

    public RecyclerView getRecyclerView() {
        return rvWriterFriend;
    }

    /**
     * This constructor skips findViews, so getRecyclerView returns null for holders built from an
     * existing View.
     */
    public WriterFriendsListHolder(View view) {
        super(view);
    }
}
