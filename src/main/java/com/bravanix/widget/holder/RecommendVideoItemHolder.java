/*
 * Binds one video element into a list row: the cover image, the title, a duration badge shown only
 * when there is formatted text, and a line combining instructor and source. The title view is then
 * passed to HighlightUtils together with the element.
 */
package com.bravanix.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.util.AppUtils;
import com.bravanix.widget.util.HighlightUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class RecommendVideoItemHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_other)
    TextView tvOther;
    @BindView(R2.id.fl_ratio)
    RatioFrameLayout flRatio;
    @BindView(R2.id.tv_duration)
    TextView tvDuration;
    @BindView(R2.id.ll_duration)
    LinearLayout llDuration;

    public RecommendVideoItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_video);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        GlideApp.with(itemView.getContext()).load(mData.getFirstListPic())
                .apply(RequestOptionsCache.getFocusOptions())
                .centerCrop()
                .into(ivCover);
        tvOther.setText(mData.getPublisher());
        tvTitle.setText(mData.getList_title());
        // The duration value is multiplied by 1000 before formatting, and empty formatted text
        // hides the whole duration box.
        final String durationText = AppUtils.formatDuration(mData.getVideo_duration() * 1000);
        tvDuration.setText(durationText);

        llDuration.setVisibility(TextUtils.isEmpty(durationText) ? View.GONE : View.VISIBLE);

        // When both are present the text is "instructor / source"; otherwise the non-empty one is
        // used. It replaces the publisher text set above.
        String instructor = mData.getInstructor();
        if (TextUtils.isEmpty(instructor)) {
            instructor = mData.getSource();
        } else if (!TextUtils.isEmpty(mData.getSource())) {
            instructor = instructor + " / " + mData.getSource();
        }

        tvOther.setText(instructor);

        // GONE removes the line from the layout entirely when neither instructor nor source is
        // set.
        if (TextUtils.isEmpty(mData.getInstructor()) && TextUtils.isEmpty(mData.getSource())) {
            tvOther.setVisibility(View.GONE);
        } else {
            tvOther.setVisibility(View.VISIBLE);
        }

        // Runs after the title text is set, so it works on this element's final title.
        HighlightUtils.highlightTitle(tvTitle, mData);
    }
}
