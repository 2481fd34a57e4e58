/*
 * Binds a single news row. It loads the cover image through Glide with the shared focus options
 * and center crop, then sets the timeline, the list title and a media tag, and finally applies
 * title highlighting through HighlightUtils. ButterKnife injects the views in the constructor.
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

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.util.HighlightUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class RecommendNewsItemHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    @BindView(R2.id.iv_cover) ImageView ivCover;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_time) TextView tvTime;
    @BindView(R2.id.tv_tag) TextView tvTag;

    public RecommendNewsItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_good_book_recommend);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        GlideApp.with(itemView.getContext())
                .load(mData.getFirstListPic())
                .apply(RequestOptionsCache.getFocusOptions())
                .centerCrop()
                .into(ivCover);
        tvTime.setText(mData.getTimeline());
        tvTitle.setText(mData.getList_title());

        // Video is checked after audio, so a bean with both flags equal to 1 shows the video tag.
        // With neither flag set, the tag is set to an empty string, which also clears text left
        // over from a recycled row.
        String tagText = "";
        if (mData.getAttach_audio() == 1) {
            tagText = "音频";
        }
        if (mData.getAttach_video() == 1) {
            tagText = "视频";
        }
        tvTag.setText(tagText);

        // Runs after the title text is set, because a later setText on tvTitle would replace
        // whatever this call applies.
        HighlightUtils.highlightTitle(tvTitle, mData);
    }

}
