/*
 * Renders the footer row of a news category list. It shows the row's title and collapses the row
 * to zero height when the product id is "-3". The arrow is visible only when the id is "-2". Taps
 * on either the title text or the arrow go through one shared inner listener to the
 * OnLoadMoreClickListener given to setClickListener, which receives this holder, its item view,
 * the bound bean and the current adapter position. If no listener has been set, taps do nothing.
 */
package com.bravanix.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.utils.AppEnvironment;

public class RecommendNewsCategoryLoadMoreHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    /**
     * Public label texts: RecommendNewsHolder.buildElements uses the first two as the footer
     * title, depending on whether the group has more items.
     */
    public static final String labelLoadMore = "查看更多";
    public static final String labelNoMore = "没有更多";
    public static final String labelLoadFailed = "加载失败，点击重试";
    public static final String labelLoading = "加载中…";
    public TextView titleView;
    public ImageView moreButton;
    View titleLayout;
    OnLoadMoreClickListener clickListener;
    /**
     * Pixel height for visible footer rows, converted from 40dp once per holder when it is
     * constructed.
     */
    int itemHeight = AppEnvironment.dp2px(40f);

    public RecommendNewsCategoryLoadMoreHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_news_category_load_more);
        titleView = itemView.findViewById(R.id.tv_recommend_category_title);
        titleLayout = itemView.findViewById(R.id.ll_module_widget_item_category_title);
        // mData and the adapter position are read at tap time, so the callback gets the bean bound
        // at that moment rather than the one bound when the holder was created.
        View.OnClickListener clickInnerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onLoadMoreClick(RecommendNewsCategoryLoadMoreHolder.this, itemView, mData, getAdapterPosition());
            }
        };
        titleView.setOnClickListener(clickInnerListener);
        moreButton = itemView.findViewById(R.id.img_down);
        moreButton.setOnClickListener(clickInnerListener);

    }

    @Override
    public void bindView() {
        // Both branches set the height because holders are recycled: a row collapsed for "-3" must
        // get its height back when it is rebound to another footer.
        ViewGroup.LayoutParams itemParams = titleLayout.getLayoutParams();
        // "-3" 表示没有更多，隐藏该项
        if (!TextUtils.equals(mData.getProduct_id(), "-3")) {
            itemParams.height = itemHeight;
        } else {
            itemParams.height = 0;
        }
        titleLayout.setLayoutParams(itemParams);

        titleView.setText(mData.getTitle());
        // "-2" 表示还有更多，显示箭头
        moreButton.setVisibility(TextUtils.equals(mData.getProduct_id(), "-2") ? View.VISIBLE : View
                .INVISIBLE);
    }

    /**
     * Returns this so holder creation and listener setup can be chained in one expression.
     */
    public RecommendNewsCategoryLoadMoreHolder setClickListener(OnLoadMoreClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface OnLoadMoreClickListener {
        void onLoadMoreClick(RecommendNewsCategoryLoadMoreHolder holder, View itemView, RecommendElementBean
                recommendBean, int position);
    }

}
