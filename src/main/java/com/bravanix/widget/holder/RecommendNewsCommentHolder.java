/*
 * Binds a commented-news row: a cover image loaded through Glide with the shared focus options and
 * center crop, the list title, and a tag line built from the bean's reviewer list. ButterKnife
 * injects the views in the constructor, so bindView depends on that binding having run first.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.model.harvest.ReviewsInfo;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

import java.util.List;

public class RecommendNewsCommentHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    @BindView(R2.id.iv_cover) ImageView iv_cover;
    @BindView(R2.id.tv_title) TextView tv_title;
    @BindView(R2.id.tv_tag) TextView tv_tag;

    public RecommendNewsCommentHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_comment_news_recommend);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        GlideApp.with(itemView.getContext())
                .load(mData.getFirstListPic())
                .apply(RequestOptionsCache.getFocusOptions())
                .centerCrop()
                .into(iv_cover);

        tv_title.setText(mData.getList_title());
        String tagText = buildReviewerText(mData.reviews_infos);
        tv_tag.setText(tagText);
    }

    /**
     * Returns "" for a null or empty list. Otherwise it returns a fixed prefix followed by the
     * first reviewer, with each further reviewer added after a single space; for example,
     * reviewers A, B and C give the prefix followed by "A B C".
     */
    public String buildReviewerText(List<ReviewsInfo> reviewInfos) {
        if (reviewInfos == null || reviewInfos.size() == 0) {
            return "";
        }
        int size = reviewInfos.size();

        // The prefix is joined only to the first name, so it appears once however many reviewers
        // follow.
        StringBuilder sb = new StringBuilder("点评人：" + reviewInfos.get(0).reviewer);

        for (int i = 1; i < size; i++) {
            sb.append(" ").append(reviewInfos.get(i).reviewer);
        }
        return sb.toString();

    }

}
