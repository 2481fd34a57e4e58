/*
 * Binds one RecommendElementBean to a list row that shows a title, a cover image from the first
 * entry of its picture list, and one line naming its reviewers. bindView fills all three each time
 * the holder is reused, and buildReviewText turns the reviews list into that line.
 */
package com.bravanix.appreciate.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.model.harvest.ReviewsInfo;

import com.bravanix.appreciate.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

import java.util.List;

/**
 * 欣赏大学 大学二级页列表item
 * 就是大学专栏中的列表
 */
public class CollegeClassItemAdapterViewHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    ImageView iconView;
    TextView titleView;
    TextView reviewView;

    public CollegeClassItemAdapterViewHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.item_rv_child_college_class);

        iconView = itemView.findViewById(R.id.iv_item_icon);
        titleView = itemView.findViewById(R.id.tv_item_title);
        reviewView = itemView.findViewById(R.id.tv_item_name);

    }


    @Override
    public void bindView() {
        titleView.setText(mData.getList_title());

        // Stays empty when the picture list is null or empty; only the first picture is ever used.
        String url = "";
        if (mData.getList_pics() != null && mData.getList_pics().size() != 0)
            url = mData.getList_pics().get(0);

        GlideApp.with(iconView).load(url).apply(RequestOptionsCache.getFocusOptions()).into(iconView);

        reviewView.setText(buildReviewText(mData.reviews_infos));
    }


    /**
     * Returns an empty string for a null or empty list. Otherwise it returns the reviewer label
     * followed by each reviewer, each preceded by a space. For reviewers A and B the label's
     * trailing space is followed by a second space, then "A B".
     */
    public String buildReviewText(List<ReviewsInfo> list) {
        if (list == null || list.size() == 0)
            return "";
        int length = list.size();
        StringBuilder sb = new StringBuilder("点评人: ");
        for (int i = 0; i < length; i++) {
            sb.append(" ").append(list.get(i).reviewer);
        }
        return sb.toString();
    }
}
