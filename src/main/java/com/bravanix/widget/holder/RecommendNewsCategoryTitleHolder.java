/*
 * Shows a category title row whose text comes from the bound bean's title. The constructor flag
 * picks the layout: true uses the plain title layout and false uses the variant with a line.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class RecommendNewsCategoryTitleHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    TextView titleView;
    boolean withLine;

    public RecommendNewsCategoryTitleHolder(@NonNull ViewGroup parent, boolean withoutLine) {
        super(parent, withoutLine ? R.layout.module_widget_holder_item_news_category_title : R.layout.module_widget_holder_item_news_category_title_with_line);
        titleView = itemView.findViewById(R.id.tv_recommend_category_title);
    }

    @Override
    public void bindView() {
        titleView.setText(mData.getTitle());
    }
}
