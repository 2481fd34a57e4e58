/*
 * Shows media entities as rows, each with a thumbnail and a check box, and marks as checked those
 * found in choosedMediaEntityList. A check box tap is passed with the row position to the listener
 * from setSelectedListener, which must be set before any tap. The adapter itself only reads the
 * selection list. Selection changes come from code holding the list returned by
 * getChoosedMediaEntityList, which is the field itself, followed by a rebind of the rows.
 */
package com.bravanix.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.media.MediaEntity;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.callback.ISelectedListener;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseRecyclerAdapter {
    private ISelectedListener iSelectedListener;
    /**
     * Starts empty and is not reassigned here, so the list handed out by the getter stays the one
     * that rows check.
     */
    private List<MediaEntity> choosedMediaEntityList = new ArrayList<>();

    public void setSelectedListener(ISelectedListener iSelectedListener) {
        this.iSelectedListener = iSelectedListener;
    }

    public PhotoAdapter(List list) {
        super(list);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int type) {

        return new PhotoHolder(parent);
    }
    public List<MediaEntity> getChoosedMediaEntityList() {
        return choosedMediaEntityList;
    }


    class PhotoHolder extends BaseRecyclerViewHolder<MediaEntity> {
        @BindView(R2.id.photo_item_img)
        ImageView mPhotoImg;
        @BindView(R2.id.photo_item_add_check)
        CheckBox mCheckBox;

        public PhotoHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, R.layout.module_widget_holder_item_photo);

            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindView() {
            // fitCenter scales the whole image to fit inside the view, and the launcher icon shows
            // until the load finishes.
            GlideApp.with(itemView.getContext())
                    .load(getData().getPath())
                    .placeholder(R.mipmap.ic_launcher)//默认图片
                    .fitCenter()
                    .into(mPhotoImg);

            mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read at tap time; a null listener would throw
                    // NullPointerException here.
                    iSelectedListener.setSelected(view, getAdapterPosition());
                }
            });
            // contains relies on MediaEntity.equals, so selection is matched by equality, not by
            // position. The check state is set on every bind because a recycled holder keeps its
            // last state.
            if (choosedMediaEntityList.contains(getData())) {
                mCheckBox.setChecked(true);
            } else {
                mCheckBox.setChecked(false);
            }

        }
    }
}
