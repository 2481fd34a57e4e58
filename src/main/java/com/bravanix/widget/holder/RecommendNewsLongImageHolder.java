/*
 * Shows a long-image news row with only a cover image, loaded through Glide from the bean's first
 * list picture with the shared focus options and center crop. ButterKnife injects the image view
 * in the constructor, before any bind.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class RecommendNewsLongImageHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    @BindView(R2.id.iv_cover) ImageView ivCover;

    public RecommendNewsLongImageHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_news_long_image);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        GlideApp.with(itemView.getContext())
                .load(mData.getFirstListPic())
                .apply(RequestOptionsCache.getFocusOptions())
                .centerCrop()
                .into(ivCover);
    }

}
