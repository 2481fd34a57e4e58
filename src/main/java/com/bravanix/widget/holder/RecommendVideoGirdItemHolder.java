/*
 * Binds one video element into a half-width grid cell. The constructor fixes the cell and cover
 * sizes from the screen width. bindView fills the optional super title, the cover image, the
 * title, a duration badge and a line combining instructor and source.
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
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.utils.AppEnvironment;

public class RecommendVideoGirdItemHolder extends BaseRecyclerViewHolder<RecommendElementBean> {
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_other)
    TextView tvOther;
    @BindView(R2.id.tv_duration)
    TextView tvDuration;
    @BindView(R2.id.ll_duration)
    LinearLayout llDuration;
    @BindView(R2.id.fl_ratio)
    RatioFrameLayout flRatio;
    @BindView(R2.id.tv_superTitle)
    TextView tv_superTitle;

    public RecommendVideoGirdItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_literature_appreciation);
        ButterKnife.bind(this, itemView);
        // Two cells share the screen width after 40dp and an 11dp gap are subtracted. Example at
        // 1080px wide and density 3: (1080 − 120 − 33) / 2 = 463px wide. The cover height is then
        // 463 × 92 / 162 = 262px after integer division, a 162:92 ratio.
        int width = (AppEnvironment.getScreenWidth() - AppEnvironment.dpToPx(40f) - AppEnvironment.dpToPx(11f)) / 2;
        itemView.getLayoutParams().width = width;

        flRatio.getLayoutParams().width = width;
        flRatio.getLayoutParams().height = width * 92 / 162;
        // The layout params were changed directly, so a layout pass is requested for them to take
        // effect.
        itemView.requestLayout();
    }

    @Override
    public void bindView() {

        // The super title view is collapsed when there is no text, so cells without one give up
        // that space.
        if (TextUtils.isEmpty(mData.superTitle)) {
            tv_superTitle.setVisibility(View.GONE);
        } else {
            tv_superTitle.setVisibility(View.VISIBLE);
            tv_superTitle.setText(mData.superTitle);
        }

        GlideApp.with(itemView.getContext()).load(mData.getFirstListPic())
                .apply(RequestOptionsCache.getFocusOptions())
                .centerCrop()
                .into(ivCover);
        tvOther.setText(mData.getPublisher());
        tvTitle.setText(mData.getList_title());
        // The duration is multiplied by 1000 before formatting, and the whole duration box is
        // hidden when the formatted text is empty.
        final String durationText = AppUtils.formatDuration(mData.getVideo_duration() * 1000);
        tvDuration.setText(durationText);

        llDuration.setVisibility(TextUtils.isEmpty(durationText) ? View.GONE : View.VISIBLE);

        // Builds "instructor / source" when both are present, otherwise uses whichever one is
        // non-empty; this text replaces the publisher set above.
        String instructor = mData.getInstructor();
        if (TextUtils.isEmpty(instructor)) {
            instructor = mData.getSource();
        } else if (!TextUtils.isEmpty(mData.getSource())) {
            instructor = instructor + " / " + mData.getSource();
        }

        tvOther.setText(instructor);

        // INVISIBLE keeps the line's space in the layout even when both instructor and source are
        // empty.
        if (TextUtils.isEmpty(mData.getInstructor()) && TextUtils.isEmpty(mData.getSource())) {
            tvOther.setVisibility(View.INVISIBLE);
        } else {
            tvOther.setVisibility(View.VISIBLE);
        }
    }
}
