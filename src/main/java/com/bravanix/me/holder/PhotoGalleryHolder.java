/*
 * Shows one album in a gallery list: the constructor inflates the album item layout and binds
 * cover, name and count views, and bindView loads the first media entry's path as a center-cropped
 * cover and writes the album's name and count.
 */
package com.bravanix.me.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.bean.MediaAlbumBean;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class PhotoGalleryHolder extends BaseRecyclerViewHolder<MediaAlbumBean> {

    @BindView(R2.id.album_item_cover_img)
    ImageView albumImg;
    @BindView(R2.id.album_item_name_tv)
    TextView nameTv;
    @BindView(R2.id.album_item_photocount_tv)
    TextView countTv;

    public PhotoGalleryHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_album);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Assumes the album has at least one media entry, since the cover is taken from index 0.
     */
    @Override
    public void bindView() {
        // The album cover is the first media entry
        GlideApp.with(itemView.getContext())
                .load(getData().getMediaEntityList().get(0).getPath())
                .placeholder(R.mipmap.ic_launcher)
                .centerCrop()
                .into(albumImg);
        nameTv.setText(getData().getName());
        // Converting to a string first keeps setText from treating a numeric count as a resource
        // id.
        countTv.setText(String.valueOf(getData().getCount()));
    }
}
