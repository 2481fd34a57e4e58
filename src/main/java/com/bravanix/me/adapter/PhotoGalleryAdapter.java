/*
 * Recycler adapter that shows every list item with a PhotoGalleryHolder, ignoring the view type.
 */
package com.bravanix.me.adapter;

import android.view.ViewGroup;

import com.bravanix.me.holder.PhotoGalleryHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class PhotoGalleryAdapter extends BaseRecyclerAdapter {

    public PhotoGalleryAdapter(List list) {
        super(list);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int type) {
        return new PhotoGalleryHolder(parent);
    }

}
