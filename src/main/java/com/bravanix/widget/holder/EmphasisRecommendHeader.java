/*
 * Header row that shows a horizontal strip of RecommendBean items. The constructor binds the views
 * and gives the list a horizontal layout; bindRecommendList then sizes the strip and installs a
 * fresh EmphasisAdapter on every call. An empty or null list collapses the whole row to zero
 * height through setHeaderVisible instead of changing its visibility.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import com.bravanix.widget.R;
import com.bravanix.widget.adapter.EmphasisAdapter;
import com.selrovel.core.recycleView.LayoutViewHolder;

import java.util.List;

public class EmphasisRecommendHeader extends LayoutViewHolder {
    @BindView(2107)
    RecyclerView recycler;

    public EmphasisRecommendHeader(ViewGroup parent) {
        super(parent, R.layout.module_widget_header_category);
        ButterKnife.bind(this, itemView);
        recycler.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void bindRecommendList(List<RecommendBean> list) {
        if (list != null && list.size() > 0) {
            setHeaderVisible(true);
            ViewGroup.LayoutParams layoutParams = recycler.getLayoutParams();
            // Three or fewer items let the strip wrap to its content width; from four items on it
            // spans the parent, so a list of 5 gets MATCH_PARENT.
            if (list.size() <= 3) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            recycler.setLayoutParams(layoutParams);
        } else {
            setHeaderVisible(false);
        }
        // This also runs for empty and null lists, so any earlier adapter is replaced.
        EmphasisAdapter adapter = new EmphasisAdapter(list);
        recycler.setAdapter(adapter);
    }

    public void setHeaderVisible(boolean visible) {
        // If the row has no layout params yet, nothing changes; otherwise height 0 collapses the
        // row and WRAP_CONTENT restores it.
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            int height = 0;
            if (visible) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            lp.height = height;
            itemView.setLayoutParams(lp);
        }
    }
}
