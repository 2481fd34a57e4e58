/*
 * Builds the article-library list: addDatas splices pages of elements into the shared list,
 * getAbsItemViewType reads sentinel product ids, type and list style to pick a row kind, and
 * onAbsCreateViewHolder maps that kind to a holder. Category title and load-more rows receive the
 * title flag and load-more listener from fields, so both must be set before those holders are
 * created.
 */
package com.bravanix.widget.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.holder.RecommendNewsCategoryLoadMoreHolder;
import com.bravanix.widget.holder.RecommendNewsCategoryTitleHolder;
import com.bravanix.widget.holder.RecommendNewsCommentHolder;
import com.bravanix.widget.holder.RecommendNewsItemHolder;
import com.bravanix.widget.holder.RecommendNewsLongImageHolder;
import com.bravanix.widget.holder.RecommendVideoItemHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 推荐/文库
 */
public class RecommendNewsAdapter extends BaseRecyclerAdapter<RecommendElementBean> {

    public static final int TYPE_NEWS = 1; //文稿推荐
    public static final int TYPE_LONG_IMAGE = 2;//长图稿推荐
    public static final int TYPE_CATEGORY_TITLE = 11;//文库标题
    public static final int TYPE_CATEGORY_LOAD_MORE = 12;//文库加载更多 最近...
    public static final int TYPE_COMMENT = 4;//文库中的评论
    public static final int TYPE_VIDEO = 5;

    /**
     * Public and read at holder creation, so existing title holders keep the value they were built
     * with.
     */
    public boolean showCategoryTitle = true;

    public RecommendNewsAdapter(List<RecommendElementBean> datas) {
        super(datas);
    }

    public boolean addDatas(int dataStartPosition, List<RecommendElementBean> datas) {

        // Null or empty input changes nothing and returns false.
        if (datas == null || datas.isEmpty()) return false;

        boolean isRefresh = false;
        // With no current data the caller's list is stored itself, not copied, so later changes to
        // it show in the adapter.
        if (this.datas == null || this.datas.isEmpty()) {
            this.datas = datas;
            if (emptyView != null)
                isRefresh = true;
        } else {
            // addAll throws IndexOutOfBoundsException unless dataStartPosition is between 0 and
            // the current size.
            this.datas.addAll(dataStartPosition, datas);
        }

        if (isRefresh) {
            this.notifyDataSetChanged();
        } else
            this.notifyItemRangeInserted(dataStartPosition + 1, datas.size());

        return true;
    }

    RecommendNewsCategoryLoadMoreHolder.OnLoadMoreClickListener loadMoreListener;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public RecommendNewsAdapter setLoadMoreListener(RecommendNewsCategoryLoadMoreHolder.OnLoadMoreClickListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    @Override
    public int getAbsItemViewType(int position) {
        RecommendElementBean news = getData(position);
        // Sentinel ids are checked before type, so a title row with type 3 still renders as a
        // title.
        if (TextUtils.equals(news.getProduct_id(), "-1")) {
            return TYPE_CATEGORY_TITLE;
        }

        if (TextUtils.equals(news.getProduct_id(), "-2") || TextUtils.equals(news.getProduct_id(), "-3") ||
                TextUtils.equals(news.getProduct_id(), "-4") || TextUtils.equals(news.getProduct_id(), "-5")) {
            return TYPE_CATEGORY_LOAD_MORE;
        }

        if (news.getType() == 3) {
            return TYPE_VIDEO;
        }

        if (news.getType() == 4) {
            return TYPE_COMMENT;
        }

        // Reached only for real items of other types; list style 1 or 2 decides, and anything else
        // falls to 1, the plain article.
        if (news.getList_style() == 1) {
            return TYPE_NEWS;

        } else if (news.getList_style() == 2) {
            return TYPE_LONG_IMAGE;
        } else if (news.getType() == 2) {
        }
        return 1;
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_CATEGORY_TITLE) {
            return new RecommendNewsCategoryTitleHolder(parent, showCategoryTitle);
        } else if (viewType == TYPE_CATEGORY_LOAD_MORE) {
            return new RecommendNewsCategoryLoadMoreHolder(parent).setClickListener(loadMoreListener);
        } else if (viewType == TYPE_LONG_IMAGE) {
            return new RecommendNewsLongImageHolder(parent);
        } else if (viewType == TYPE_COMMENT) {
            return new RecommendNewsCommentHolder(parent);
        } else if (viewType == TYPE_VIDEO) {
            return new RecommendVideoItemHolder(parent);
        } else if (viewType == TYPE_NEWS) {
            return new RecommendNewsItemHolder(parent);
        } else {
            return new RecommendNewsItemHolder(parent);
        }
    }
}
