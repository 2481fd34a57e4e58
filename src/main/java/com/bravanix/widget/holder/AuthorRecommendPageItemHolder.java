package com.bravanix.widget.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * One author row of a full-width author list: round avatar, name and identity. Taps are handled by
 * the adapter's item click listener.
 */
public class AuthorRecommendPageItemHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    private final ImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvIdentity;

    public AuthorRecommendPageItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_author_page);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvName = itemView.findViewById(R.id.tv_name);
        tvIdentity = itemView.findViewById(R.id.tv_identity);
    }

    @Override
    public void bindView() {
        GlideApp.with(itemView.getContext())
                .load(mData.getCover_url())
                .apply(RequestOptionsCache.getListOptions())
                .circleCrop()
                .into(ivAvatar);
        tvName.setText(mData.getWriter_name());
        tvIdentity.setText(mData.getIdentity());
    }
}
