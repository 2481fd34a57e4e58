/*
 * Drives a mixed recommendation feed: getStyleViewType turns each bean's type and style into a
 * view-type code, and onAbsCreateViewHolder turns that code into a card holder. A view-pager flag
 * switches video and article cards between paged and plain holders, and anything unmatched falls
 * back to a placeholder holder.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import com.bravanix.widget.holder.RecommendAuthorHorizontalHolder;
import com.bravanix.widget.holder.RecommendNewsHolder;
import com.bravanix.widget.holder.RecommendNewsViewPagerHolder;
import com.bravanix.widget.holder.RecommendVideoGridHolder;
import com.bravanix.widget.holder.RecommendVideoGridViewPagerHolder;
import com.bravanix.widget.holder.TempHolder;
import com.bravanix.widget.holder.card.Book3HorizontalHolder;
import com.bravanix.widget.holder.card.Book3Plus1Holder;
import com.bravanix.widget.holder.card.Book3VerticalHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class HarvestBaseAdapter extends BaseRecyclerAdapter {
    /**
     * Defaults to true and is read only inside onAbsCreateViewHolder, so a change affects only
     * holders created afterwards.
     */
    private boolean useViewPager = true;

    public HarvestBaseAdapter(List datas) {
        super(datas);
    }

    public int getStyleViewType(RecommendBean recommendBean) {
        int style = recommendBean.getStyle();
        int type = recommendBean.getType();

        // Type is checked first, so types 2 to 5 yield the same code whatever their style, e.g.
        // type 4 with style 3 gives 401.
        if (type == 2) {
            return 201;
        }

        if (type == 3) {
            return 301;
        }

        if (type == 4) {
            return 401;
        }

        if (type == 5) {
            return 501;
        }

        // Only type 1 consults style: style 3 gives 103, which becomes a horizontal three-book
        // card.
        if (type == 1) {
            if (style == 0)
                return 100;

            //单图
            if (style == 1)
                return 101;

            //三联
            if (style == 2)
                return 102;

            //横向三联
            if (style == 3)
                return 103;
        }
        // Unknown types and type 1 with an unlisted style share 100, which has no holder branch
        // and becomes the placeholder.
        return 100;
    }

    public void setUseViewPager(boolean useViewPager) {
        this.useViewPager = useViewPager;
    }


    @Override
    public int getAbsItemViewType(int position) {

        if (getData(position) instanceof RecommendBean) {

            return getStyleViewType((RecommendBean) getData(position));
        }

        return 100;
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {

        //横向三联
        if(viewType==103) {
            return new Book3HorizontalHolder(parent);
        }
        //单图
        if(viewType==101) {
            return new Book3Plus1Holder(parent);
        }

        //纵向三联
        if(viewType==102) {
            return new Book3VerticalHolder(parent);
        }

        //作者推荐横向滑动
        if (viewType == 201) {
            return new RecommendAuthorHorizontalHolder(parent);
        }

        //推荐视频
        if (viewType == 401) {
            if (useViewPager) {
                return new RecommendVideoGridViewPagerHolder(parent);
            } else {

                return new RecommendVideoGridHolder(parent);
            }
        }

        //文稿推荐
        if (viewType == 301) {
            if (useViewPager) {
                return new RecommendNewsViewPagerHolder(parent);
            } else {
                return new RecommendNewsHolder(parent);
            }
        }

        // Codes 100 and 501 land here, as does any other code without a branch.
        return new TempHolder(parent);
    }
}
