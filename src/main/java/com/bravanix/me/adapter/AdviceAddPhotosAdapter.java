/*
 * Recycler adapter for the photos attached to feedback. Each MediaEntity row shows either its
 * picture with a delete icon or an add-photo slot. Taps are forwarded, with the row's adapter
 * position, to the listener given through setPhotoSelectedListener, which the host has to set
 * before rows are tapped.
 */
package com.bravanix.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.media.MediaEntity;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.callback.IPhotoSelectedListener;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AdviceAddPhotosAdapter extends BaseRecyclerAdapter {

    /**
     * Receives add and delete requests; it is read by every holder, since the holder is an inner
     * class of this adapter.
     */
    private IPhotoSelectedListener iPhotoSelectedListener;

    public AdviceAddPhotosAdapter(List data) {
        super(data);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdviceAddPhotosHolder(parent);
    }

    public void setPhotoSelectedListener(IPhotoSelectedListener iPhotoSelectedListener) {
        this.iPhotoSelectedListener = iPhotoSelectedListener;
    }

    class AdviceAddPhotosHolder extends BaseRecyclerViewHolder<MediaEntity> {
        @BindView(R2.id.advice_item_photo)
        ImageView photoImg;
        @BindView(R2.id.advice_item_delete)
        ImageView deleteImg;
        @BindView(R2.id.advice_item_addphoto_layout)
        LinearLayout addPhotoLayout;

        public AdviceAddPhotosHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.module_widget_holder_item_advice_addphotos);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView() {
            // A non-empty path means the slot holds a photo; an empty or null path turns the row
            // into the add slot.
            if (!TextUtils.isEmpty(getData().getPath())) {
                GlideApp.with(itemView.getContext())
                        .load(getData().getPath())
                        .centerCrop()
                        .into(photoImg);
                // INVISIBLE rather than GONE keeps each view's space in the layout, so the cell
                // size stays the same in both states.
                addPhotoLayout.setVisibility(View.INVISIBLE);
                photoImg.setVisibility(View.VISIBLE);
                deleteImg.setVisibility(View.VISIBLE);
            } else {
                addPhotoLayout.setVisibility(View.VISIBLE);
                photoImg.setVisibility(View.INVISIBLE);
                deleteImg.setVisibility(View.INVISIBLE);
            }
            // Listeners are reattached on each bind, and getAdapterPosition is read at tap time,
            // so the listener gets the row's current place rather than the place it had when
            // bound.
            addPhotoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iPhotoSelectedListener.addPhoto(getAdapterPosition());
                }
            });
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iPhotoSelectedListener.deletePhoto(getAdapterPosition());
                }
            });
        }
    }
}
