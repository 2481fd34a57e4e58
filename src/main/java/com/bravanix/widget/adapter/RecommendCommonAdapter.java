/*
 * Renders one recommendation category in a recycler list: the type given to the constructor fixes
 * a single view-type code for every row, and that code picks the item holder.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.holder.AuthorRecommendHorizontalItemHolder;
import com.bravanix.widget.holder.RecommendNewsItemHolder;
import com.bravanix.widget.holder.RecommendVideoGirdItemHolder;
import com.bravanix.widget.holder.TempHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class RecommendCommonAdapter extends BaseRecyclerAdapter<RecommendElementBean> {
    /**
     * Set only by the constructor, so the view type of the whole list is fixed for the adapter's
     * life.
     */
    private int recommendType;

    public RecommendCommonAdapter(List<RecommendElementBean> datas, int recommendType) {
        super(datas);
        this.recommendType = recommendType;
    }

    /**
     * Position is ignored; codes reuse HarvestBaseAdapter's values, e.g. type 4 always gives 401.
     */
    @Override
    public int getAbsItemViewType(int position) {
        //作者推荐横向滑动
        if (recommendType == 2) {
            return 201;
        }

        //文稿推荐
        if (recommendType == 3) {
            return 301;
        }

        //推荐视频
        if (recommendType == 4) {
            return 401;
        }

        // Type 1 maps to 103, which here builds an article item holder, not a three-book card.
        if (recommendType == 1) {
            return 103;
        }
        return 100;
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {

        //横向三联
        if(viewType==103) {
            return new RecommendNewsItemHolder(parent);
        }

        //作者推荐横向滑动
        if (viewType == 201) {
            return new AuthorRecommendHorizontalItemHolder(parent);
        }

        //推荐视频
        if (viewType == 401) {
            return new RecommendVideoGirdItemHolder(parent);
        }

        //文稿推荐
        if (viewType == 301) {
            return new RecommendNewsItemHolder(parent);
        }

        // Type 5 and any other unlisted type give 100 and land here.
        return new TempHolder(parent);
    }
}
