package com.bravanix.widget.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * One author card of a horizontal author list: avatar, name and identity. Taps are handled by the
 * adapter's item click listener.
 */
public class AuthorRecommendHorizontalItemHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    private final ImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvIdentity;

    public AuthorRecommendHorizontalItemHolder(@NonNull ViewGroup parent) {
        this(parent, R.layout.module_widget_holder_item_author_horizontal);
    }

    /**
     * For an author item in another layout with the same views.
     */
    protected AuthorRecommendHorizontalItemHolder(@NonNull ViewGroup parent, @LayoutRes int layout) {
        super(parent, layout);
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
