/*
 * Header row of a recommend detail list, filled by updateIntroduction. It sets the collapsible
 * introduction and its divider and padding. It also sets the top frame ratio from tv_category's
 * visibility, so that visibility should be set before the call.
 */
package com.bravanix.home.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.detail.bridge.PositionListener;
import com.bravanix.detail.widget.CollapsedTextView;
import com.bravanix.home.R;
import com.bravanix.home.R2;
import com.selrovel.core.recycleView.LayoutViewHolder;
import com.selrovel.core.utils.AppEnvironment;

public class CommonRecommendDetailHeader extends LayoutViewHolder {
    @BindView(R2.id.tv_category)
    public TextView tv_category;
    @BindView(R2.id.tv_introduction)
    public CollapsedTextView tv_introduction;
    @BindView(R2.id.view_headerLine)
    View view_headerLine;
    @BindView(R2.id.fl_ratio)
    RatioFrameLayout fl_ratio;

    public CommonRecommendDetailHeader(final ViewGroup viewGroup) {
        super(viewGroup, R.layout.module_home_header_recommend_common_detail);
        // Fills the four annotated fields from itemView; updateIntroduction uses all of them, so
        // it must not run before this.
        ButterKnife.bind(this, itemView);
    }

    public void updateIntroduction(String introduction) {
        tv_introduction.setContentText(introduction, 0, new PositionListener() {
            @Override
            public void onPositionSelected(int i) {

            }
        });
        // Empty covers both null and "": the divider is hidden and the padding cleared so nothing
        // frames the missing text.
        boolean empty = TextUtils.isEmpty(introduction);
        view_headerLine.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            tv_introduction.setPadding(0, 0, 0, 0);
        } else {
            int margin19Dp = AppEnvironment.dp2px(19f);
            tv_introduction.setPadding(margin19Dp, margin19Dp, margin19Dp, margin19Dp);
        }

        //顶部固定比例
        if (tv_category.getVisibility() != View.VISIBLE) {
            // Without the label the ratio is width over a derived height: on a 1080 px screen,
            // 1080*132/360 = 396, minus dp2px(40f), say 120, gives 276, so the ratio is about
            // 3.91.
            float screenWidth = AppEnvironment.getScreenWidth();
            float screenHeight = screenWidth * 132 / 360 - AppEnvironment.dp2px(40f);
            fl_ratio.setRatio(screenWidth / screenHeight);
        } else {
            fl_ratio.setRatio(2.7272727f);
        }
    }

}
