/*
 * Shows a recommendation's author elements as a horizontal list under a title row. The constructor
 * binds the views, makes the title row open the recommendation through ItemClickUtils, and sets a
 * horizontal layout manager. bindView sets the title through showRecommendName, builds a new
 * AuthorRecommendAdapter on each bind, and routes item clicks to ItemClickUtils.openBookItem. It
 * also collapses the whole item to zero height when there are no elements.
 */
package com.bravanix.widget.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.adapter.AuthorRecommendAdapter;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;

/**
 * 推荐的作者的策划号内作者列表
 * 水平滚动的作者列表
 */
public class RecommendAuthorHorizontalHolder extends SuperRecommendHolder {


    @BindView(R2.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.ll_parent)
    View ll_parent;

    public RecommendAuthorHorizontalHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_author_recommend_horizontal);

        ButterKnife.bind(this, itemView);


        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is attached before any bind, so a click that comes before bindView
                // finds mData null and is ignored.
                if (mData == null) {
                    return;
                }

                ItemClickUtils.openRecommendAuthor(itemView.getContext(), mData);
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

    }


    @Override
    public void bindView() {

        showRecommendName(tvRecommendTitle);

        // Declared final so the anonymous click listener can read the adapter's data by position.
        final AuthorRecommendAdapter adapter = new AuthorRecommendAdapter(mData.getElements());

        recycler.setAdapter(adapter);


        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RecommendElementBean element = adapter.getData(position);

                ItemClickUtils.openBookItem(view.getContext(), element);
            }
        });

        ViewGroup.LayoutParams lp = ll_parent.getLayoutParams();

        // Height 0 hides an empty recommendation while keeping the item in the parent list; a
        // later bind that has elements restores WRAP_CONTENT.
        lp.height = (adapter.datas == null || adapter.datas.size() == 0) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;

        ll_parent.setLayoutParams(lp);


    }
}
