/*
 * Outer adapter of a class page. Each row is one article group that shows its semester name and a
 * nested RecyclerView of articles backed by CollegeClassItemAdapter. Paging and clicks are
 * reported through two listener interfaces. A group with hasMore gets a load-more footer whose
 * click reports the semester id and the last article's sort number, and appendItems later adds the
 * fetched articles to that row's inner adapter. Clicking an article reports its URL.
 */
package com.bravanix.appreciate.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.appreciate.R;
import com.bravanix.appreciate.adapter.viewholder.LoadMoreViewHolder;
import com.bravanix.appreciate.bean.CollegeClassResponse;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.recycleView.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CollegeClassAdapter extends BaseRecyclerAdapter<CollegeClassResponse.ArticleGroupsBean> {

    /**
     * Holds only the most recently appended page; each call to appendItems replaces it.
     */
    private List<RecommendElementBean> items;
    /**
     * Set in onAttachedToRecyclerView. appendItems uses it to find a row's holder, so appendItems
     * must not be called before the adapter is attached.
     */
    private RecyclerView recyclerView;
    CollegeClassAdapter.LoadMoreListener loadMoreListener;
    UrlClickListener urlClickListener;

    public CollegeClassAdapter(List<CollegeClassResponse.ArticleGroupsBean> data) {
        super(data);
    }

    public void appendItems(List<RecommendElementBean> list, int adapterPosition) {
        items = list;
        // This returns null when the row at that position is not laid out, and then nothing is
        // added.
        CollegeClassViewHolder viewHolder = (CollegeClassViewHolder) recyclerView.findViewHolderForLayoutPosition(adapterPosition);
        if (viewHolder != null) {
            viewHolder.itemAdapter.addData(items, true);
        }

    }

    public void setUrlClickListener(UrlClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
    }

    public void setLoadMoreListener(CollegeClassAdapter.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public boolean onAbsBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        return super.onAbsBindViewHolder(holder, position);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollegeClassViewHolder(parent);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public class CollegeClassViewHolder extends BaseRecyclerViewHolder<CollegeClassResponse.ArticleGroupsBean> {
        private final TextView periodText;
        private final RecyclerView childRecycler;
        private CollegeClassItemAdapter itemAdapter;

        public CollegeClassViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_college_class);
            periodText = itemView.findViewById(R.id.tv_period);
            childRecycler = itemView.findViewById(R.id.rv_child);
            childRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

        @Override
        public void bindView() {
            periodText.setText(mData.semesterName);


            // A fresh list is built on every bind. A null articleList gives an empty inner list
            // and hides the semester header.
            List<RecommendElementBean> list = new ArrayList<>();
            periodText.setVisibility(View.VISIBLE);
            if(mData.articleList!= null) list.addAll(mData.articleList);
            else{
                periodText.setVisibility(View.GONE);
            }

            // The inner adapter is created only while the child RecyclerView has no adapter. When
            // a recycled holder is bound again, the existing adapter is reused through setData.
            if (childRecycler.getAdapter() == null) {
                itemAdapter = new CollegeClassItemAdapter(list);
            } else {
                itemAdapter.setData(list);
            }
            // The footer click reads the last entry of this bind's list. For example, if the last
            // article's sort number is 57, onLoadMore receives the semester id, "57" and the
            // footer holder. Nothing happens when no listener is set or the list is empty.
            if (mData.hasMore) {
                final LoadMoreViewHolder loadMoreViewHolder = new LoadMoreViewHolder(childRecycler);
                loadMoreViewHolder.stateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadMoreListener != null && !list.isEmpty()) {
                            String sortNumber = list.get(list.size() - 1).getSort_number();
                            loadMoreListener.onLoadMore(mData.semesterId, sortNumber, loadMoreViewHolder);
                        }
                    }
                });
                itemAdapter.setFooterLoadMore(loadMoreViewHolder.itemView);
            }
            childRecycler.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    if (urlClickListener != null) {
                        // pos indexes the inner adapter's data, so the URL comes from whatever
                        // that adapter currently holds.
                        urlClickListener.onUrlClick(itemAdapter.getData(pos).getUrl());
                    }
                }
            });
        }
    }

    public interface UrlClickListener {
        void onUrlClick(String url);
    }

    public interface LoadMoreListener {
        /**
         * The footer holder is passed along so the caller can reach its views, including
         * stateText.
         */
        void onLoadMore(int semesterId, String sortNumber, LoadMoreViewHolder loadMoreViewHolder);
    }

}
