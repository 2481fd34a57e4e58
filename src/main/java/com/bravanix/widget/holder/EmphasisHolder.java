/*
 * Shows one RecommendBean as a card: ButterKnife fills the two view fields from the inflated
 * layout, bindView draws the cover and title, and the single click listener set in the constructor
 * reads mData at tap time, so it serves every item the holder is rebound to.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * One card of the emphasis strip: the recommendation's cover and name; a tap opens its url.
 */
public class EmphasisHolder extends BaseRecyclerViewHolder<RecommendBean> {

    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public EmphasisHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_emphasis);
        // Runs after super inflates itemView; until it does, both view fields are null.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the first bind has nothing to open.
                if (mData != null) {
                    ItemClickUtils.openUrl(v.getContext(), mData);
                }
            }
        });
    }

    @Override
    public void bindView() {
        // Reads mData without a check, so the adapter must set data before binding.
        GlideApp.with(itemView.getContext())
                .load(mData.getCover_url())
                .apply(RequestOptionsCache.getListOptions())
                .into(ivCover);
        tvTitle.setText(mData.getRecommend_name());
    }
}
