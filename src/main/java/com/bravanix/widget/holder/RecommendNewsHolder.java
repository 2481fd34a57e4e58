/*
 * Renders a vertical news recommendation block. It has a title bar that opens the block's URL or a
 * type-based page, and a nested RecyclerView whose rows come either from the bean's flat element
 * list or from its category groups converted by toElements. The static helpers turn groups of
 * RecommendNewsElementBean into the flat RecommendElementBean list the adapter shows, using
 * product id markers that the category holders read. bindView builds a fresh adapter on each bind
 * and hides the whole block when that adapter has no rows.
 */
package com.bravanix.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendNewsElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.adapter.RecommendNewsAdapter;
import com.bravanix.widget.divider.NewsSpaceDivider;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendNewsHolder extends SuperRecommendHolder {

    @BindView(R2.id.recycler) RecyclerView        recycler;
    @BindView(R2.id.rl_title) RelativeLayout      rlTitle;
    @BindView(R2.id.tv_title) TextView            tvTitle;
    @BindView(R2.id.ll_parent) View               ll_parent;
    RecommendNewsAdapter                          adapter;

    public RecommendNewsHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_good_book_vertical);
        ButterKnife.bind(this, itemView);
        // mData is read at tap time, so the target follows the most recent bind; the null check
        // covers taps before any bind.
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) return;
                //根据type跳转模块
                if (!TextUtils.isEmpty(mData.getUrl())) {
                    Nav.forContext(v.getContext()).open(mData.getUrl());
                } else {
                    ItemClickUtils.openRecommendByType(v, mData.getType(), mData.getRecommend_id(),
                            mData.getRecommend_name(),
                            mData.getCategory_id());
                }
            }
        });
        // The layout manager and divider are set once here because a holder is built once but
        // bound many times; adding the decoration in bindView would stack another divider on each
        // bind.
        recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new NewsSpaceDivider(0.5f, R.color._efefef, true));
    }

    /**
     * Flattens groups without footer rows and returns null for null or empty input.
     */
    public static List<RecommendElementBean> toElements(List<RecommendNewsElementBean> datas) {
        return buildElements(datas, false);
    }

    /**
     * product_id: "-1" 分类标题，"-2" 查看更多，"-3" 没有更多
     */
    public static List<RecommendElementBean> buildElements(List<RecommendNewsElementBean> datas, boolean useCustomMoreText) {
        if (datas == null || datas.size() == 0) {
            return null;
        }
        List<RecommendElementBean> result = new ArrayList<>();
        for (RecommendNewsElementBean elementBean : datas) {
            // A title row is emitted only for a named group with at least one element, so unnamed
            // or empty groups add no header.
            if (!TextUtils.isEmpty(elementBean.name) && elementBean.elements != null && elementBean.elements
                    .size() != 0) {
                RecommendElementBean titleBean = new RecommendElementBean();
                titleBean.setTitle(elementBean.name);
                titleBean.setProduct_id("-1");
                result.add(titleBean);
            }
            if (elementBean.elements != null && elementBean.elements.size() != 0) {
                result.addAll(elementBean.elements);
            }
            // The size check looks at the accumulated result, not at this group. Once any earlier
            // group has added rows, every later group gets a footer. For example, group A (name
            // "x", two elements, has_more true) followed by group B (no elements, has_more false),
            // with custom text on, gives [title "-1", e1, e2, footer "-2", footer "-3"].
            if (useCustomMoreText && result.size() > 0) {
                RecommendElementBean moreBean = new RecommendElementBean();
                moreBean.setTitle(elementBean.has_more ? RecommendNewsCategoryLoadMoreHolder.labelLoadMore : RecommendNewsCategoryLoadMoreHolder.labelNoMore);
                moreBean.setProduct_id(elementBean.has_more ? "-2" : "-3");
                moreBean.setType_name(elementBean.second_category_id);
                result.add(moreBean);
            }
        }
        return result;
    }


    /**
     * Flattens groups without inserting header rows. Instead, each element of a named, non-empty
     * group gets the group name in superTitle, which changes the input beans in place. Returns
     * null for null or empty input.
     */
    public static List<RecommendElementBean> flattenElements(List<RecommendNewsElementBean> datas) {
        if (datas == null || datas.size() == 0) {
            return null;
        }
        List<RecommendElementBean> result = new ArrayList<>();
        for (RecommendNewsElementBean elementBean : datas) {
            if (!TextUtils.isEmpty(elementBean.name) &&
                    elementBean.elements != null &&
                    elementBean.elements.size() != 0) {
                for (RecommendElementBean subitem : elementBean.elements) {
                    subitem.superTitle = elementBean.name;
                }
            }
            if (elementBean.elements != null && elementBean.elements.size() != 0) {
                result.addAll(elementBean.elements);
            }
        }
        return result;
    }


    @Override
    public void bindView() {
        showRecommendName(tvTitle);
        List<RecommendNewsElementBean> elements = mData.getCategory_elements();
        // Category groups take priority; the flat element list is used only when
        // getCategory_elements() returns null.
        adapter = new RecommendNewsAdapter(elements == null ? mData.getElements() : toElements(elements));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ItemClickUtils.openBookItem(v.getContext(), adapter.getData(position));
            }
        });

        // Sets the height to zero when the adapter has no rows and to wrap content otherwise, so a
        // recycled holder that was hidden shows again.
        ViewGroup.LayoutParams layoutParams = ll_parent.getLayoutParams();
        List<RecommendElementBean> datas = adapter.datas;
        layoutParams.height = (datas == null || datas.size() == 0) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        ll_parent.setLayoutParams(layoutParams);
    }

}
