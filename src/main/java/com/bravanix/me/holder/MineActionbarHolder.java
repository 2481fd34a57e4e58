/*
 * Shows one icon-and-label entry of the mine page: the constructor inflates the actionbar item
 * layout and binds its image and text, and bindView sets the Settingbean's name and has Glide load
 * its resid into the image.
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
import com.bravanix.me.bean.Settingbean;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * Describe:我的页面操作图标holder
 */

public class MineActionbarHolder extends BaseRecyclerViewHolder<Settingbean> {

    @BindView(R2.id.mine_mainitem_img)
    ImageView mineMainitemImg;
    @BindView(R2.id.mine_mainitem_tv)
    TextView mineMainitemTv;


    public MineActionbarHolder(@NonNull ViewGroup parent){
        super(parent, R.layout.module_widget_holder_item_mine_actionbar);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        mineMainitemTv.setText(getData().getName());
        // Glide treats a numeric model as a resource id, and the launcher icon stays in the image
        // until that load finishes.
        GlideApp.with(itemView.getContext())
                .load(getData().getResid())
                .placeholder(R.mipmap.ic_launcher)
                .into(mineMainitemImg);
    }
}
