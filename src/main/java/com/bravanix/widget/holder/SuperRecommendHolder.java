/*
 * Abstract base for list holders bound to a RecommendBean. It offers a constructor that takes a
 * layout id and one that takes a ready view, plus a helper that writes the bean's recommend name
 * into a title view.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * 普通列表基类
 */
public abstract class SuperRecommendHolder extends BaseRecyclerViewHolder<RecommendBean> {

    public SuperRecommendHolder(@NonNull ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    public SuperRecommendHolder(View itemView) {
        super(itemView);
    }

    /**
     * 设置title
     */
    protected void showRecommendName(TextView tvRecommendTitle) {
        // Reads mData, so call it only after the holder has been given its RecommendBean.
        tvRecommendTitle.setText(mData.getRecommend_name());
    }
}
