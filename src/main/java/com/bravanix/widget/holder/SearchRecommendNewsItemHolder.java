/*
 * Works like RecommendNewsItemHolder, but puts a uniform 20 dp padding on all four sides of its
 * item view.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selrovel.core.utils.AppEnvironment;

/**
 * 搜索作者详情相关推荐列表
 */
public class SearchRecommendNewsItemHolder extends RecommendNewsItemHolder {

    public SearchRecommendNewsItemHolder(@NonNull ViewGroup parent) {
        super(parent);
        int padding = AppEnvironment.dp2px(20.0F);
        // Set after super, so this replaces any padding the inherited layout gave the item view.
        itemView.setPadding(padding, padding, padding, padding);
    }
}
